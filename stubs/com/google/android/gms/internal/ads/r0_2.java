// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class r0_2 {
    public static <R> R Y(com.google.android.gms.internal.ads.r0_2 p0) { return null; }
}
