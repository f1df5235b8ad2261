// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
// Another name of the future type (app.ads.AdFuture).
package app.ads;

public class PendingResult<T> extends app.ads.AdFuture<T> {
}
