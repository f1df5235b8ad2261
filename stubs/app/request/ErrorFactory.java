// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.request;

public class ErrorFactory {
    public static <R> R create(int p0, Object p1, Object p2) { return null; }
}
