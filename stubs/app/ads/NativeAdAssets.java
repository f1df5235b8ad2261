// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdAssets {
    public NativeAdAssets() {}
    public static <R> R from(app.ads.NativeAdData p0) { return null; }
    public <R> R getAdType() { return null; }
    public android.view.View view;
    public Object getAdChoicesContent() { return null; }
    public MediaView getMediaView() { return null; }
    // Stand-in for the media view the assets hold.
    public static class MediaView {
        public void addCallback(adview.AdViewTask p0) {}
    }
}
