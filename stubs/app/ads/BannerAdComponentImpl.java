// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface BannerAdComponentImpl {
    app.ads.BannerAdComponentImpl.AdViewHolder adViewHolder = null;
    public static class AdViewHolder {
        public AdViewHolder() {}
        public app.ads.BannerAdComponentImpl.AdViewSlot get() { return null; }
    }
    // Stand-in for the slot the holder gives out.
    public static class AdViewSlot {
        public void setAdView(android.view.View p0) { }
    }
}
