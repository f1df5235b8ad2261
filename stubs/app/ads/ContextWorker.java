// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ContextWorker {
    public ContextWorker() {}
    public ContextWorker(android.content.Context p0, app.ads.WorkerTask p1, java.util.concurrent.Executor p2) {}
    public ContextWorker(android.content.Context p0, app.ads.WorkerJob p1, java.util.concurrent.Executor p2) {}
}
