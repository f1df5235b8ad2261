// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class j_2 {
    public j_2() {}
    public j_2(com.google.android.gms.internal.ads.h2_2 p0, java.lang.Object p1, java.lang.Object p2) {}
}
