// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class StreamingResponseListenerProxy implements app.ads.StreamingResponseListener {
    public StreamingResponseListenerProxy() {}
    public StreamingResponseListenerProxy(android.os.IBinder p0) {}
}
