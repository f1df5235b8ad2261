// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class BannerLoadState {
    public BannerLoadState() {}
    public app.ads.AdListenerHub.Listeners getEvents() { return null; }
    public <R> R getRequest() { return null; }
}
