// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads;

public class SettingsModule {
    public ads.DependencyProvider<com.google.android.gms.internal.ads.t0_2> settings;
}
