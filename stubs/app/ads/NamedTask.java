// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NamedTask {
    public NamedTask() {}
    public NamedTask(Object p0, String p1, app.ads.AdFuture p2) {}
    public <R> R addListener(app.task2.FutureCallbackRunner p0, Object p1) { return null; }
}
