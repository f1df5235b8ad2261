// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdComponentModule {
    public AdComponentModule() {}
    public app.ads.ValueProvider<app.ads.AdSettings> adSettingsProvider;
    public app.ads.ValueProvider<app.ads.AdTracker> adTrackerProvider;
    public app.ads.ValueProvider<com.google.android.gms.internal.ads.t0_2> adsComponentProvider;
    public app.ads.ValueProvider<java.util.concurrent.Executor> executorProvider;
    public app.ads.ValueProvider<com.google.android.gms.internal.ads.zzbbq> versionInfoProvider;
}
