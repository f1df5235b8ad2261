// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RtbAdComponent {
    public RtbAdComponent() {}
    public <R> R getAd() { return null; }
    public <R> R getAdListener() { return null; }
    public app.ads.ListenerRegistry getListenerRegistry() { return null; }
}
