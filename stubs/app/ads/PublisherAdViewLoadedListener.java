// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface PublisherAdViewLoadedListener {
    default void onPublisherAdViewLoaded(app.ads.PublisherAdView p0, wrapper.ObjectWrapper p1) { }
}
