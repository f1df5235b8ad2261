// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface RtbAdapter {
    default void setRenderOptions(java.lang.Object p0) throws android.os.RemoteException { }
    default void renderBannerAd(String p0, String p1, com.google.android.gms.internal.ads.zzys p2, dynamic.IObjectWrapper p3, Object p4, app.ads.AdapterCallback p5, Object p6) throws android.os.RemoteException { }
    default void renderInterscrollerAd(String p0, String p1, com.google.android.gms.internal.ads.zzys p2, dynamic.IObjectWrapper p3, Object p4, app.ads.AdapterCallback p5, Object p6) throws android.os.RemoteException { }
    default void renderNativeAd(String p0, String p1, com.google.android.gms.internal.ads.zzys p2, dynamic.IObjectWrapper p3, Object p4, app.ads.AdapterCallback p5) throws android.os.RemoteException { }
    default void renderNativeAdWithOptions(String p0, String p1, com.google.android.gms.internal.ads.zzys p2, dynamic.IObjectWrapper p3, Object p4, app.ads.AdapterCallback p5, Object p6) throws android.os.RemoteException { }
}
