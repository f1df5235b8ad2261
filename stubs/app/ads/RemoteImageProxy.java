// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RemoteImageProxy implements app.ads.RemoteImage {
    public RemoteImageProxy() {}
    public RemoteImageProxy(android.os.IBinder p0) {}
    public android.os.IBinder asBinder() { return null; }
}
