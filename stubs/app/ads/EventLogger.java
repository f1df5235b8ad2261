// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class EventLogger {
    public EventLogger() {}
    public Object eventSink;
    public <R> R logEvent(adlog.AdEvent p0) { return null; }
}
