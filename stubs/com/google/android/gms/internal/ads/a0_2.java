// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class a0_2 {
    public a0_2() {}
    public a0_2(android.content.Context p0, com.google.android.gms.internal.ads.zzbbq p1, com.google.android.gms.internal.ads.zzayo p2, java.lang.Object p3, support.ModeOption p4, Object p5) {}
}
