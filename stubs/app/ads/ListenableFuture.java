// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ListenableFuture<T> extends app.ads.AdFuture<T> {
    public ListenableFuture() {}
}
