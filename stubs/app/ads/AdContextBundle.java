// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdContextBundle {
    public AdContextBundle() {}
    public AdContextBundle(android.content.Context p0, com.google.android.gms.internal.ads.zzbbq p1, app.ads.AdRequestParams p2, java.lang.Object p3, int p4) {}
}
