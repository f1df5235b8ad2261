// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class LoadedBanner {
    public LoadedBanner() {}
    public app.ads.AdapterInfo adapterInfo;
    public app.ads.LoadedBanner.Listeners listeners;
    public android.view.View getAdView() { return null; }
    public int getLoadCode() { return 0; }
    public static class Listeners {
        public Listeners() {}
        public app.ads.ListenerProxy proxy;
    }
}
