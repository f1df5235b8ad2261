// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.support;

public class TextJoin {
    public static <R> R append(StringBuilder p0, String p1, String p2, String p3, String p4) { return null; }
}
