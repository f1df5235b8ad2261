// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.format;

public class Formatter {
    public static <R> R format(int p0, String p1, int p2) { return null; }
}
