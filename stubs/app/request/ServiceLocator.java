// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class ServiceLocator {
    public ServiceLocator() {}
    public static ServiceLocator instance;
    public app.request.ServiceLocator.SharedState sharedState;
    public app.ads.ValueProvider<com.google.android.gms.ads.internal.util.f_2> settingsProvider;
    public app.ads.AdClock clock;
    public app.request.ServiceLocator.Settings settings;
    public static class Settings {
        public Settings() {}
        public Object snapshot() { return null; }
    }
    public static class SharedState {
        public SharedState() {}
        public com.google.android.gms.ads.internal.util.f_2 settings() { return null; }
    }
}
