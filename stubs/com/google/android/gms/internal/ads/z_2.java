// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class z_2 {
    public z_2() {}
    public static z_2 a(java.lang.Object p0, java.lang.Object p1) { return null; }
    public void b(java.lang.Throwable p0, java.lang.String p1) { }
}
