// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package webload;

public class ContentRunnable implements Runnable {
    public ContentRunnable() {}
    public ContentRunnable(com.google.android.gms.internal.ads.p_2 p0, String p1) {}
    public void run() {}
}
