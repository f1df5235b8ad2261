// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ListenerRegistry {
    public ListenerRegistry() {}
    public void register(java.lang.Object p0, java.util.concurrent.Executor p1) { }
    public ListenerRegistry(app.ads.RegistryOwner p0, Object p1, app.common.Environment p2) {}
}
