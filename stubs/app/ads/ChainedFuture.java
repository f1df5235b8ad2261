// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ChainedFuture {
    public ChainedFuture() {}
    public static <R> R from(java.lang.Object p0) { return null; }
}
