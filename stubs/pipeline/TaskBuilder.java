// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package pipeline;

public class TaskBuilder {
    public TaskBuilder() {}
    public Object factory;
    public app.ads.TracedFuture build() { return null; }
    public pipeline.TaskBuilder waitFor(app.ads.AdFuture p0) { return null; }
    public pipeline.TaskBuilder transform(java.lang.Object p0) { return null; }
}
