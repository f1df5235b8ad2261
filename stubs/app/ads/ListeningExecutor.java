// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface ListeningExecutor extends app.ads.AdExecutor {
    default <R> R submit(app.ads.SignalTask p0) { return null; }
}
