// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ContextTrackerFactory {
    public ContextTrackerFactory() {}
    public ContextTrackerFactory(app.ads.InstanceFactory p0, app.ads.ValueProvider p1, app.ads.ValueProvider p2) {}
}
