// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.task2;

public class FutureCallbackRunnable implements Runnable {
    public FutureCallbackRunnable() {}
    public FutureCallbackRunnable(app.ads.AdFuture p0, app.ads.InitCallback p1) {}
    public FutureCallbackRunnable(app.ads.AdFuture p0, com.google.android.gms.internal.ads.r5_2 p1) {}
    public void run() {}
}
