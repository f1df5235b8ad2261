// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TaskCombiner {
    public TaskCombiner() {}
    public <R> R call(java.util.concurrent.Callable p0, java.lang.Object p1) { return null; }
}
