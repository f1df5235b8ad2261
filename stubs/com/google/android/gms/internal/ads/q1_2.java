// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class q1_2 {
    public q1_2() {}
    public q1_2(java.lang.String p0, com.google.android.gms.internal.ads.zzasv p1, com.google.android.gms.internal.ads.zzasv p2) {}
}
