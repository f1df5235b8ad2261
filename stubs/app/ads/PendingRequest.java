// Stand-in for an SDK internal type, the named task future a task runner creates (not rebuilt): only the members the first commit calls.
package app.ads;

public class PendingRequest<T> extends AdFuture<T> {
    public PendingRequest() {}
    public PendingRequest(Object p0, String p1, AdFuture p2) {}
}
