// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TrackedFuture {
    public TrackedFuture() {}
    public Object task;
    public <R> R cancel(boolean p0) { return null; }
    public <R> R isDone() { return null; }
    public <R> R setFailure(java.lang.Throwable p0) { return null; }
    public <R> R setResult(java.lang.Object p0) { return null; }
}
