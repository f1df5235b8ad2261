// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class n2_2 {
    public n2_2() {}
    public n2_2(android.content.Context p0, com.google.android.gms.internal.ads.zzyx p1, java.lang.String p2, com.google.android.gms.internal.ads.h3_2 p3, app.ads.AdLoadConfig p4, app.ads.AdLoadTracker p5) {}
}
