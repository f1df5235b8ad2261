// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class p0_2 {
    public p0_2() {}
    public <R> R c(android.view.View p0, app.ads.ViewAction p1, int p2) { return null; }
    public com.google.android.gms.internal.ads.o0_2 e;
    public static int E;
    public static <R> R n() { return null; }
    public void i(int p0, int p1, boolean p2) { }
}
