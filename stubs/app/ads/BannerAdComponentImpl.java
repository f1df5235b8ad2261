// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface BannerAdComponentImpl {
    app.ads.BannerAdComponentImpl.AdViewHolder adViewHolder = null;
    public static class AdViewHolder {
        public AdViewHolder() {}
        public <R> R get() { return null; }
    }
}
