// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.logging;

public class AdLogger {
    public AdLogger() {}
    public static <R> R error(java.lang.String p0, java.lang.Throwable p1) { return null; }
}
