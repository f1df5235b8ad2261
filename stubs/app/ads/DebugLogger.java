// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class DebugLogger {
    public DebugLogger() {}
    public DebugLogger(Object p0) {}
    public static <R> R isEnabled() { return null; }
    public <R> R log(java.lang.String p0) { return null; }
}
