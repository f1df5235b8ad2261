// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class z_2 {
    public z_2() {}
    public static <R> R a(java.lang.Object p0, java.lang.Object p1) { return null; }
}
