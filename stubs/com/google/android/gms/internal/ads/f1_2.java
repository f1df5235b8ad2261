// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class f1_2 {
    public static <R> R R(android.view.View p0) { return null; }
    public f1_2() {}
    public f1_2(android.content.Context p0, Object p1, Object p2) {}
}
