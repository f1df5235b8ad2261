// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Closer {
    public static <R> R close() { return null; }
}
