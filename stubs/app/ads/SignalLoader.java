// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SignalLoader {
    public SignalLoader() {}
    public SignalLoader(app.ads.SignalState p0, android.content.Context p1, com.google.android.gms.internal.ads.e0_2 p2, java.util.concurrent.ScheduledExecutorService p3, app.ads.ListeningExecutor p4) {}
}
