// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class t0_2 {
    public t0_2() {}
    public static com.google.android.gms.internal.ads.t0_2 c(android.content.Context p0, app.ads.IAdapterCreator p1, int p2) { return null; }
    public static com.google.android.gms.internal.ads.t0_2 d(android.content.Context p0, int p1) { return null; }
    public app.ads.ServiceModule b() { return null; }
    public android.os.IInterface k() { return null; }
    public app.ads.AdComponentBuilder p() { return null; }
    public app.ads.AdComponentBuilder u() { return null; }
    public android.os.IInterface w() { return null; }
    public android.os.IInterface x() { return null; }
}
