// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdViewDelegateCreatorInterface {
    public NativeAdViewDelegateCreatorInterface() {}
    public android.os.IBinder newNativeAdViewDelegate(dynamic.IObjectWrapper p0, dynamic.IObjectWrapper p1, dynamic.IObjectWrapper p2, int p3) throws android.os.RemoteException { return null; }
}
