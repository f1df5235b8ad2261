// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package listener;

public class AdListener {
    public AdListener() {}
    public <R> R onAdClicked() { return null; }
    public <R> R onAdClosed() { return null; }
    public <R> R onAdFailedToLoad(java.lang.Object p0) { return null; }
    public <R> R onAdImpression() { return null; }
    public <R> R onAdLoaded() { return null; }
    public <R> R onAdOpened() { return null; }
    public <R> R onAdSwipeGestureClicked() { return null; }
}
