// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TaskFactory {
    public TaskFactory() {}
    public pipeline.TaskBuilder stage(java.lang.Object p0, app.ads.TracedFuture p1) { return null; }
}
