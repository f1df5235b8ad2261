// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdapterInfo {
    public NativeAdapterInfo() {}
    public NativeAdapterInfo(Object p0, Object p1, app.ads.NativeAdData p2) {}
}
