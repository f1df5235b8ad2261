// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface FullScreenEventListener {
    default void onAdClicked() { }
    default void onAdDismissed() { }
    default void onAdFailedToShow(com.google.android.gms.internal.ads.zzym p0) { }
    default void onAdImpression() { }
}
