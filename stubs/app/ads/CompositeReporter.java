// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class CompositeReporter {
    public CompositeReporter() {}
    public CompositeReporter(app.ads.ReportTarget p0, app.ads.ReportBuffer p1, Object p2) {}
}
