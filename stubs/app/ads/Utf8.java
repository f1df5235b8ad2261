// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Utf8 {
    public static <R> R decode(byte[] p0, int p1, int p2) { return null; }
}
