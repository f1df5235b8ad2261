// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ListenerWrapper {
    public ListenerWrapper() {}
    public ListenerWrapper(app.ads.AdapterListener p0) {}
    public ListenerWrapper(app.ads.AdLoaderConfig p0) {}
}
