// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterStep {
    public AdapterStep() {}
    public AdapterStep(Object p0, app.ads.AdRequestState p1, app.ads.AdConfig p2, app.ads.AdapterEntry p3, int p4) {}
}
