// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.util;

public class Capacity {
    public static <R> R sum(int p0, int p1, int p2, int p3) { return null; }
}
