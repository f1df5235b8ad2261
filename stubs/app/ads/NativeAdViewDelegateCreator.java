// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdViewDelegateCreator {
    public NativeAdViewDelegateCreator() {}
    public <R> R getRemoteCreator(android.content.Context p0) { return null; }
}
