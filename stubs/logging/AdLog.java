// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package logging;

public class AdLog {
    public AdLog() {}
    public static <R> R logDebug(java.lang.String p0) { return null; }
    public static <R> R logInfo(java.lang.String p0) { return null; }
    public static void logWarning(java.lang.String p0, java.lang.Throwable p1) { }
    public static void log(String p0, Throwable p1) {}
}
