// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class BannerLoadState {
    public BannerLoadState() {}
    public app.ads.AdListenerHub.Listeners getEvents() { return null; }
    public app.ads.BannerLoadState.Request getRequest() { return null; }
    public static class Request {
        public Request() {}
        public Object errorContext;
    }
}
