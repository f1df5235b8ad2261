// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class b7_2 {
    public b7_2() {}
    public static <R> R c(Object p0) { return null; }
    public static <R> R p(app.ads.FetchCallable p0, java.util.concurrent.Executor p1) { return null; }
    public static <R> R p(app.ads.SignalsTask p0, app.ads.FutureExecutor p1) { return null; }
    public static <R> R q(app.ads.ChainedFuture p0, java.lang.Class p1, app.ads.FetchFallback p2, java.lang.Object p3) { return null; }
    public static <R> R s(app.ads.AdFuture p0, long p1, java.util.concurrent.TimeUnit p2, java.util.concurrent.ScheduledExecutorService p3) { return null; }
    public static <F extends app.ads.AdFuture> F t(app.ads.AsyncResult p0, n5_2 p1, java.util.concurrent.Executor p2) { return null; }
    public static <R> R r(app.ads.AdFuture p0, Class p1, com.google.android.gms.internal.ads.n5_2 p2, Object p3) { return null; }
    public static <R> R u(java.lang.Object p0, java.lang.Object p1, java.util.concurrent.Executor p2) { return null; }
}
