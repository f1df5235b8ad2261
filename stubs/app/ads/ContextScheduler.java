// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ContextScheduler {
    public ContextScheduler() {}
    public ContextScheduler(android.content.Context p0, java.util.concurrent.ScheduledExecutorService p1, app.ads.util.Placeholder p2) {}
}
