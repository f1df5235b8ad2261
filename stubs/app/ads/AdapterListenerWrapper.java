// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterListenerWrapper {
    public AdapterListenerWrapper() {}
    public AdapterListenerWrapper(app.ads.AdapterListener p0, int p1) {}
}
