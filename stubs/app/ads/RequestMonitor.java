// Stand-in for an SDK internal type, the task runner behind EmailActionRequest's chaining (not rebuilt): only the members the first commit calls.
package app.ads;

public class RequestMonitor {
    public ListeningExecutor executor;
    public java.util.concurrent.ScheduledExecutorService scheduler;
    public RequestListener listener;
}
