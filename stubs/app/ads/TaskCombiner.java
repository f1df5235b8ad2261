// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TaskCombiner {
    public TaskCombiner() {}
    public app.ads.AdFuture call(java.util.concurrent.Callable p0, java.util.concurrent.Executor p1) { return null; }
}
