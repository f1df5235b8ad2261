// Stand-in for the SDK's task lifecycle listener, the type of RequestMonitor.listener (not rebuilt; the first commit does not name it): only the members the first commit calls.
package app.ads;

public interface RequestListener {
    void onTaskCreated(PendingRequest p0);
    void onEvent(PendingRequest p0);
    void onRequestSucceeded(PendingRequest p0);
    void onRequestFailed(PendingRequest p0, Throwable p1);
}
