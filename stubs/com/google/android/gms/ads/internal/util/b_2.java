// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.ads.internal.util;

public class b_2 {
    public final Object a_5 = new Object();
    public String c;
    public String e;
    public static String e(android.content.Context p0, String p1, String p2) { return null; }
    public android.net.Uri g(android.content.Context p0, String p1, String p2, String p3) { return null; }
    public void d(android.content.Context p0, String p1, boolean p2, boolean p3) {}
    public void f(android.content.Context p0, String p1, String p2) {}
}
