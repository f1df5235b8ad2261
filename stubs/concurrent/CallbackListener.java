// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package concurrent;

public class CallbackListener {
    public CallbackListener() {}
    public CallbackListener(app.ads.ListenableFuture p0, app.ads.SignalsFetchCallback p1) {}
}
