// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class t0_2 {
    public t0_2() {}
    public static <R> R c(android.content.Context p0, app.ads.IAdapterCreator p1, int p2) { return null; }
    public static <R> R d(android.content.Context p0, int p1) { return null; }
}
