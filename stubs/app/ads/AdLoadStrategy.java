// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AdLoadStrategy {
    default Object fetchAd(app.ads.AdRequestContext p0, app.ads.AdResponse p1, app.ads.AdapterWrapper p2) { return null; }
    default void renderAd(app.ads.AdRequestContext p0, app.ads.AdResponse p1, app.ads.AdapterWrapper p2) { }
}
