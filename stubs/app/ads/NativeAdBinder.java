// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdBinder {
    public Object config;
    public app.ads.NativeAdAssets adView;
    public Object adConfig;
    public Object executor;
    public <R> R canAttach(android.view.ViewGroup p0) { return null; }
    public Object imageProvider;
    public static <R> R applyMargins(Object p0, Object p1) { return null; }
}
