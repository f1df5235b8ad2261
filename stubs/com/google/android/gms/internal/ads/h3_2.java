// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class h3_2 {
    public h3_2() {}
    public h3_2(android.content.Context p0, java.util.concurrent.Executor p1, com.google.android.gms.internal.ads.t0_2 p2, app.ads.AdLoadConfig p3, app.ads.AdLoadTracker p4, app.ads.LoaderState p5) {}
    public app.ads.AdListenerRelay d;
    public E e;

    // Stand-in for the object e.
    public static class E {
        public void k() {}
    }
}
