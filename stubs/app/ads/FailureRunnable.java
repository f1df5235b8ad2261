// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class FailureRunnable implements Runnable {
    public FailureRunnable() {}
    public FailureRunnable(com.google.android.gms.internal.ads.t2_2 p0) {}
    public void run() {}
}
