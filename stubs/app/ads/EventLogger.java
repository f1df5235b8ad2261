// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class EventLogger {
    public EventLogger() {}
    public Object eventSink;
    public <R> R logEvent(adlog.AdEvent p0) { return null; }
    public <R> R logLoadFailure(java.lang.Object p0, int p1) { return null; }
    public void logEvent(String p0, String p1, android.os.Bundle p2) {}
}
