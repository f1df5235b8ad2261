// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class EventReporter {
    public EventReporter() {}
    public <R> R send(app.ads.ReportParams p0) { return null; }
}
