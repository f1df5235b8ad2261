// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package util;

public class Memoable {
    public static <R> R copy() { return null; }
}
