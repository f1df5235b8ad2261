// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdFuture<T> {
    public AdFuture() {}
    public <R> R addListener(app.task2.FutureCallbackRunnable p0, java.util.concurrent.Executor p1) { return null; }
}
