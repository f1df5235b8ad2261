// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdListenerStub {
    public AdListenerStub() {}
    public void onAdClicked() { }
    public void onAdClosed() { }
    public void onAdFailedToLoad(int p0) { }
    public void onAdImpression() { }
    public void onAdLoaded() { }
    public void onAdLoadedResponse(com.google.android.gms.internal.ads.zzym p0) { }
    public void onAdOpened() { }
    public void onAdSwipeGestureClicked() { }
}
