// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class FetchCallable {
    public FetchCallable() {}
    public FetchCallable(app.ads.SignalFetchTask p0) {}
}
