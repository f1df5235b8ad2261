// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface NativeAdViewDelegate {
    default wrapper.ObjectWrapper getAsset(String p0) { return null; }
    default void recordImpression(wrapper.ObjectWrapper p0) { }
    default void setAssetView(String p0, wrapper.ObjectWrapper p1) { }
    default void setClickConfirmingView(wrapper.ObjectWrapper p0) { }
    default void setNativeAdListener(app.ads.NativeAdListener p0) { }
    default void setVisibility(wrapper.ObjectWrapper p0, int p1) { }
    default void trackView(wrapper.ObjectWrapper p0) { }
    default void untrackView(wrapper.ObjectWrapper p0) { }
}
