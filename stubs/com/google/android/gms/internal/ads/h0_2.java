// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class h0_2 {
    public h0_2() {}
    public static void c(app.ads.AdFuture p0, java.lang.String p1) { }
    public static <R> R g(app.ads.AdapterStep p0, app.ads.FutureExecutor p1, java.lang.Object p2, app.ads.TaskTracker p3) { return null; }
    public static <R> R g(com.google.android.gms.internal.ads.h_2 p0, app.ads.FutureExecutor p1, java.lang.Object p2, app.ads.TaskTracker p3) { return null; }
}
