// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.ads.internal;

public interface ClientApi extends app.ads.ClientApi {
    default <R> R C(dynamic.IObjectWrapper p0) { return null; }
    default <R> R H0(dynamic.IObjectWrapper p0, com.google.android.gms.internal.ads.zzyx p1, java.lang.String p2, app.ads.IAdapterCreator p3, int p4) { return null; }
    default <R> R H3(dynamic.IObjectWrapper p0, com.google.android.gms.internal.ads.zzyx p1, java.lang.String p2, app.ads.IAdapterCreator p3, int p4) { return null; }
    default <R> R X1(dynamic.IObjectWrapper p0, com.google.android.gms.internal.ads.zzyx p1, java.lang.String p2, int p3) { return null; }
}
