// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task;

public class RunnableWrapper implements Runnable {
    public RunnableWrapper() {}
    public RunnableWrapper(com.google.android.gms.internal.ads.u0_2 p0, Runnable p1) {}
    public RunnableWrapper(app.ads.NativeAdBinder p0, android.view.ViewGroup p1) {}
    public void run() {}
}
