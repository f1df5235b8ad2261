// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TaskFactory {
    public TaskFactory() {}
    public <R> R stage(java.lang.Object p0, app.ads.TracedFuture p1) { return null; }
}
