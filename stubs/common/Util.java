// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package common;

public class Util {
    public static <R> R removeRange(Object p0, int p1, int p2) { return null; }
}
