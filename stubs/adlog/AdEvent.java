// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package adlog;

public class AdEvent {
    public AdEvent() {}
    public AdEvent(java.lang.String p0) {}
    public Object eventName;
    public Object requestId;
    public static <R> R serialize(adlog.AdEvent p0) { return null; }
}
