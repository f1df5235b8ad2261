// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdViewHolderDelegateCreatorProxy {
    public NativeAdViewHolderDelegateCreatorProxy() {}
    public NativeAdViewHolderDelegateCreatorProxy(android.os.IBinder p0) {}
}
