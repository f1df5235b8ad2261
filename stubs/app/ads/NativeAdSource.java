// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdSource {
    public NativeAdSource() {}
    public <R> R getExtraItems() { return null; }
    public <R> R getIcon() { return null; }
    public <R> R getImages() { return null; }
    public <R> R getMediaContent() { return null; }
}
