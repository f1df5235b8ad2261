// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.task2;

public class FutureCallbackRunnable {
    public FutureCallbackRunnable() {}
    public FutureCallbackRunnable(app.ads.AdFuture p0, app.ads.InitCallback p1) {}
}
