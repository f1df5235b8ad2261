// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class LifecycleTracker {
    public LifecycleTracker() {}
    public <T> void notifyListeners(app.ads.ListenerCall<T> p0) { }
    public <T> void dispatch(app.ads.ListenerCall<T> p0) { }
}
