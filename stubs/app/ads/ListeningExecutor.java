// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ListeningExecutor {
    public ListeningExecutor() {}
    public <R> R submit(app.ads.SignalTask p0) { return null; }
}
