// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class SignalCollector {
    public app.common.Environment environment;
    public Object options;
    public Object source;
    public ErrorReporter errorLogger;
    /** Reports a failed collection with its elapsed time. */
    public interface ErrorReporter {
        void logError(int code, long elapsedMillis, Exception e);
    }

    public static <R> R describe(Object p0) { return null; }
}
