// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class i0_2<T> {
    public i0_2() {}
    public com.google.android.gms.internal.ads.i0_2.E e;
    public <R> R a(app.ads.AdService p0) { return null; }
    public <R> R a(app.ads.JsEngine p0) { return null; }
    public <R> R a(app.ads.NetworkResponse p0) { return null; }
    public <R> R a(java.lang.Boolean p0) { return null; }
    public <R> R c(android.os.DeadObjectException p0) { return null; }
    public <R> R c(java.lang.RuntimeException p0) { return null; }
    public <R> R isCancelled() { return null; }
    public static class E {
        public E() {}
    }
}
