// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.util;

public class Assertions {
    public static <R> R checkState(Object p0) { return null; }
}
