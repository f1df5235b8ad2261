// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdComponentModule {
    public AdComponentModule() {}
    public Object adSettingsProvider;
    public Object adTrackerProvider;
    public Object adsComponentProvider;
    public Object executorProvider;
    public Object versionInfoProvider;
}
