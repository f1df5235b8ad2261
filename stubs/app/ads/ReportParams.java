// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ReportParams {
    public ReportParams() {}
    public java.util.Map values;
    public <R> R applyRequest(app.ads.AdRequestContext p0, app.ads.AdSignalStore p1) { return null; }
}
