// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class f2_2 {
    public f2_2() {}
    public f2_2(android.view.View p0, Object p1, app.ads.WebViewHolder p2, app.ads.AdRenderConfig p3) {}
    public f2_2(java.lang.String p0, java.lang.String p1, Object p2, Object p3) {}
    public android.os.Handler i;
    public <R> R a(com.google.android.gms.internal.ads.zzawc p0) { return null; }
    public <R> R i() { return null; }
    public app.ads.AdViewListenerSet p(java.util.Set<app.ads.ListenerEntry<app.ads.AdViewListener>> p0) { return null; }
    public static <R> R c(app.ads.StopListeningTask p0) { return null; }
    public static Object q(Object p0, com.google.android.gms.internal.ads.zzbbq p1, Object p2, Object p3) { return null; }
}
