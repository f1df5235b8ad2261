// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public interface t0_2 {
    public static com.google.android.gms.internal.ads.t0_2 c(android.content.Context p0, app.ads.IAdapterCreator p1, int p2) { return null; }
    public static com.google.android.gms.internal.ads.t0_2 d(android.content.Context p0, int p1) { return null; }
    app.ads.ServiceModule b();
    android.os.IInterface k();
    app.ads.AdComponentBuilder p();
    app.ads.AdComponentBuilder u();
    android.os.IInterface w();
    android.os.IInterface x();
}
