// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class h_2 {
    public h_2() {}
    public h_2(app.ads.AdExecutor p0, java.util.Set p1) {}
    public h_2(Object p0, Object p1) {}
    public static Object g;
}
