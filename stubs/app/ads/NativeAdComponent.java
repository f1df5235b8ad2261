// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdComponent {
    public NativeAdComponent() {}
    public <R> R getAd() { return null; }
    public <R> R getEventSink() { return null; }
}
