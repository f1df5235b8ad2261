// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AdLifecycleListener {
    default void onAdFailedToLoad(com.google.android.gms.internal.ads.zzym p0) { }
    default void onAdLoaded() { }
    default void onNetworkInfoReceived(com.google.android.gms.internal.ads.zzawc p0) { }
    default void onRequestPrepared(app.ads.AdRequestContext p0) { }
}
