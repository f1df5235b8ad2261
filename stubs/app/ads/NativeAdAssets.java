// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdAssets {
    public NativeAdAssets() {}
    public android.view.View view;
    public Object getAdChoicesContent() { return null; }
    public MediaView getMediaView() { return null; }
    // Stand-in for the media view the assets hold.
    public static class MediaView {
        public void addCallback(adview.AdViewTask p0) {}
    }
}
