// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class DebugLogger {
    public DebugLogger() {}
    public DebugLogger(Object p0) {}
    public <R> R add(java.lang.String p0, app.ads.LogEvent p1) { return null; }
    public <R> R add(java.lang.String p0, app.ads.ResponseBodyEvent p1) { return null; }
    public <R> R add(java.lang.String p0, app.events.NetworkResponseEvent p1) { return null; }
    public <R> R add(java.lang.String p0, com.google.android.gms.internal.ads.f2_2 p1) { return null; }
    public static <R> R isEnabled() { return null; }
    public <R> R log(java.lang.String p0) { return null; }
}
