// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task2;

public class ScriptRunnable implements Runnable {
    public ScriptRunnable() {}
    public ScriptRunnable(com.google.android.gms.internal.ads.p_2 p0, String p1) {}
    public void run() {}
}
