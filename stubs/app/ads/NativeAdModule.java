// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdModule {
    public NativeAdModule() {}
    public NativeAdModule(app.ads.NativeAdAssets p0) {}
}
