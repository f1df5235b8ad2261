// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class j7_2 {
    public j7_2() {}
    public static <R> R b(java.lang.String p0, boolean p1) { return null; }
}
