// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ExecutorBoundService {
    public ExecutorBoundService() {}
    public ExecutorBoundService(app.ads.ListeningExecutor p0, java.lang.Object p1) {}
}
