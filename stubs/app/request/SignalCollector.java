// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class SignalCollector {
    public Object environment;
    public Object options;
    public Object source;
    public Object errorLogger;
    public static <R> R describe(Object p0) { return null; }
}
