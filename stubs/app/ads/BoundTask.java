// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class BoundTask<T> {
    public BoundTask() {}
    public BoundTask(T p0, app.ads.ListeningExecutor p1) {}
}
