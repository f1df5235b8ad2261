// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class EventSink {
    public EventSink() {}
    public <R> R send(java.lang.Object p0) { return null; }
    public EventSink sink;
}
