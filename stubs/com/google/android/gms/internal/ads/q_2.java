// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class q_2 {
    public q_2() {}
    public java.util.Map a;
    public app.ads.JsEngineHolder f;
    public int g;
    public com.google.android.gms.internal.ads.q_2.Pending b(Object p0) { return null; }
    public static class Pending {
        public void d(app.ads.ResultForwarder p0, app.ads.ErrorForwarder p1) { }
    }
}
