// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class b6_2 {
    public static <R> R a(byte[] p0) { return null; }
}
