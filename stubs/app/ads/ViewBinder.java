// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ViewBinder {
    public Options options;

    // Stand-in for the ad options the binder holds.
    public static class Options {
        public com.google.android.gms.internal.ads.zzady videoOptions;
    }
}
