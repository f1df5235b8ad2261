// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class AppServices {
    public static AppServices instance;
    public app.ads.AdClock clock;
    public Engine engine;
    public com.google.android.gms.ads.internal.util.b_2 utils;
    public EventBus eventBus;

    // Stand-in for the engine that holds the shared reporters.
    public static class Engine {
        public com.google.android.gms.internal.ads.e_2 getCsiReporter() { return null; }
        public Object getPreferences() { return null; }
    }

    // Stand-in for the event bus.
    public static class EventBus {
        public void register(app.wrapper.EventHolder p0) {}
    }
}
