// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package a;

public class f_2 {
    public static <R> R r(String p0, NullPointerException p1) { return null; }
}
