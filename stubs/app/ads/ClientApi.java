// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
// The client API interface under its readable method names; com.google.android.gms.ads.internal.ClientApi
// is the same interface under its short names and extends this one.
package app.ads;

public interface ClientApi {
    default android.os.IInterface createAdLoaderBuilder(dynamic.IObjectWrapper p0, String p1, app.ads.CustomTemplateAdBinder p2, int p3) { return null; }
    default android.os.IInterface createNativeAdViewDelegate(dynamic.IObjectWrapper p0, dynamic.IObjectWrapper p1) { return null; }
    default android.os.IInterface createSearchAdManager(dynamic.IObjectWrapper p0, com.google.android.gms.internal.ads.zzyx p1, String p2, int p3) { return null; }
}
