// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package primitives;

public class Digest {
    public static <R> R update(Object p0, int p1, Object p2) { return null; }
}
