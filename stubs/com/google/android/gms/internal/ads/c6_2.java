// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class c6_2 {
    public static <R> R c(app.ads.KeysetProto p0) { return null; }
    public static String a(Object p0) { return null; }
}
