// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class FluentAdFuture {
    public FluentAdFuture() {}
    public static <R> R from(app.ads.AdFuture p0) { return null; }
}
