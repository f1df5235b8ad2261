// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adkit;

public class GmsgAdapter {
    public GmsgAdapter() {}
    public GmsgAdapter(com.google.android.gms.internal.ads.p_2 p0, app.ads.ViewPolicyGmsgHandler p1) {}
    public GmsgAdapter(com.google.android.gms.internal.ads.p_2 p0, adkit.ReloadHandler p1) {}
}
