// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeAdBinder {
    public Config config;
    public app.ads.NativeAdAssets adView;
    public com.google.android.gms.internal.ads.zzagy adConfig;
    public java.util.concurrent.Executor executor;
    public boolean canAttach(android.view.ViewGroup p0) { return false; }
    public ImageProvider imageProvider;
    public static void applyMargins(android.widget.RelativeLayout.LayoutParams p0, int p1) {}

    // Stand-in for the ad configuration the binder reads.
    public static class Config {
        public boolean isNativeAd() { return false; }
        public boolean isCustomTemplate() { return false; }
    }

    // Stand-in for the provider of the main image.
    public static class ImageProvider {
        public NativeImage get() { return null; }
    }
}
