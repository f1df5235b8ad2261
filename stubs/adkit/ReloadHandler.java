// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adkit;

public class ReloadHandler {
    public ReloadHandler() {}
    public ReloadHandler(com.google.android.gms.internal.ads.q_2 p0, com.google.android.gms.internal.ads.p_2 p1, refs.Holder p2) {}
}
