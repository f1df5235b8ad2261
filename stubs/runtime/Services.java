// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package runtime;

public class Services {
    public static Services instance;
    public Registry listenerRegistry;

    // Stand-in for the shared listener registry.
    public static class Registry {
        public java.util.List<app.ads.RegisteredListener> listeners;
    }
}
