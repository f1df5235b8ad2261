// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

// Another name of the future type (app.ads.AdFuture).
public class TracedFuture<T> extends app.ads.AdFuture<T> {
    public TracedFuture() {}
}
