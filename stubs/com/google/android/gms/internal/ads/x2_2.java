// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class x2_2 {
    public x2_2() {}
    public app.ads.AdListenerRelay d;
    public x2_2(android.content.Context p0, java.util.concurrent.Executor p1, com.google.android.gms.internal.ads.zzyx p2, com.google.android.gms.internal.ads.t0_2 p3, ads.LoadCallback p4, com.google.android.gms.internal.ads.m2_2 p5, ads.TimingTracker p6) {}
    public static class H {
        public H() {}
    }
}
