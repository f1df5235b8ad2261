// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdViewAssembler {
    public AdViewAssembler() {}
    public AdViewAssembler(android.content.Context p0, java.lang.Object p1, app.ads.ViewConfig p2, app.ads.AdRequestContext p3, app.ads.AdConfig p4, app.ads.EventTracker p5) {}
}
