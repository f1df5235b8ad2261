// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class H5AdsEventListenerProxy implements app.ads.IH5AdsEventListener {
    public H5AdsEventListenerProxy() {}
    public H5AdsEventListenerProxy(android.os.IBinder p0) {}
}
