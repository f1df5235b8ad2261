// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdFormatFactory implements app.ads.ValueProvider {
    public AdFormatFactory() {}
    public AdFormatFactory(app.ads.InstanceFactory p0, app.ads.ValueProvider p1, app.ads.ValueProvider p2, app.ads.ContextSettingsFactory p3, app.ads.ValueProvider p4, app.ads.ClockProvider p5, int p6) {}
    public AdFormatFactory(app.ads.InstanceFactory p0, app.ads.ValueProvider p1, app.ads.ValueProvider p2, app.ads.ContextTrackerFactory p3, app.ads.ValueProvider p4, app.ads.ClockProvider p5, int p6) {}
    public AdFormatFactory(app.ads.ValueProvider p0, app.ads.InstanceFactory p1, app.ads.InstanceFactory p2, app.ads.ValueProvider p3, app.ads.ValueProvider p4, app.ads.ValueProvider p5, int p6) {}
}
