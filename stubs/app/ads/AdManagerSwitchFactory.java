// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdManagerSwitchFactory implements app.ads.ValueProvider {
    public AdManagerSwitchFactory() {}
    public AdManagerSwitchFactory(app.ads.ValueProvider p0, app.ads.InstanceFactory p1, app.ads.InstanceFactory p2, app.ads.ValueProvider p3, app.ads.ValueProvider p4, int p5) {}
}
