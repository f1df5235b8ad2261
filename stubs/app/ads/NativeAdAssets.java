// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdAssets {
    public NativeAdAssets() {}
    public static <R> R from(app.ads.NativeAdData p0) { return null; }
    public <R> R getAdType() { return null; }
    public Object view;
    public <R> R getAdChoicesContent() { return null; }
    public <R> R getMediaView() { return null; }
}
