// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class EventReporter {
    public EventReporter() {}
    public static <R> R report(android.content.Context p0, java.lang.String p1, java.lang.String p2, android.os.Bundle p3, app.ads.IndexedCallback p4) { return null; }
    public <R> R send(app.ads.ReportParams p0) { return null; }
}
