// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class l5_2 {
    public static <R> R s(com.google.android.gms.internal.ads.l5_2 p0, com.google.android.gms.internal.ads.g4_2 p1) { return null; }
}
