// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdListenerHub {
    public AdListenerHub() {}
    public app.ads.AdListenerHub.Listeners listeners;
    public static class Listeners {
        public Listeners() {}
        public <T> void dispatch(app.ads.ListenerCall<T> p0) { }
    }
}
