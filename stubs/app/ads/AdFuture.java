// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdFuture<T> implements app.ads.AsyncResult<T> {
    public AdFuture() {}
    public void addListener(Runnable p0, java.util.concurrent.Executor p1) {}
}
