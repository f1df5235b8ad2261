// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class BannerLoadListener {
    public BannerLoadListener() {}
    public <R> R onBannerFailed() { return null; }
    public <R> R onBannerLoaded(app.ads.LoadedBanner p0) { return null; }
}
