// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class FutureExecutor {
    public FutureExecutor() {}
    public <R> R submit(app.ads.SettingsTask p0) { return null; }
    public <R> R submit(tasks.SignalCallable p0) { return null; }
}
