// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class i0_2<T> extends app.ads.AdFuture<T> {
    public i0_2() {}
    public com.google.android.gms.internal.ads.i0_2.E e;
    public boolean a(T p0) { return false; }
    public boolean c(java.lang.Throwable p0) { return false; }
    public static class E {
        public E() {}
        public void b(java.lang.Runnable p0, java.util.concurrent.Executor p1) { }
    }
    public boolean fail(Throwable p0) { return false; }
}
