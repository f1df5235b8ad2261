// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class LogEvent {
    public LogEvent() {}
    public LogEvent(Object p0, int p1) {}
}
