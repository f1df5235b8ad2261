// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdSource {
    public NativeAdSource() {}
    public <R> R getExtraItems() throws android.os.RemoteException { return null; }
    public <R> R getIcon() throws android.os.RemoteException { return null; }
    public <R> R getImages() throws android.os.RemoteException { return null; }
    public <R> R getMediaContent() throws android.os.RemoteException { return null; }
}
