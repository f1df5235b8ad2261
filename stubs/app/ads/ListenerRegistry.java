// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ListenerRegistry {
    public ListenerRegistry() {}
    public ListenerRegistry(app.ads.RegistryOwner p0, Object p1, app.common.Environment p2) {}
}
