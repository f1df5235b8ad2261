// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class H5AdsComponent {
    public H5AdsComponent() {}
    public H5AdsComponent(app.ads.AdComponentModule p0, android.content.Context p1, app.ads.IH5AdsEventListener p2) {}
    public app.ads.H5AdsComponent.AdManagerProvider adManagerProvider;
    public static class AdManagerProvider {
        public AdManagerProvider() {}
        public <R> R get() { return null; }
    }
}
