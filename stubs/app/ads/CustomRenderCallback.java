// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class CustomRenderCallback {
    public CustomRenderCallback() {}
    public CustomRenderCallback(app.ads.AdRequestLoader p0, com.google.android.gms.internal.ads.i0_2 p1, app.ads.AdRequestState p2, app.ads.AdConfig p3, com.google.android.gms.internal.ads.h2_2 p4) {}
}
