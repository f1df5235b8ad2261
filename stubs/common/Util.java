// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package common;

public class Util {
    public static <T> void removeRange(java.util.List<T> p0, int p1, int p2) {}
}
