// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package timeouts;

public class TimeoutRunnable implements Runnable {
    public TimeoutRunnable() {}
    public TimeoutRunnable(com.google.android.gms.internal.ads.q_2 p0, adkit.EngineCallback p1, com.google.android.gms.internal.ads.p_2 p2) {}
    public void run() {}
}
