// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package listeners;

public class RefreshListener {
    public RefreshListener() {}
    public RefreshListener(app.task.DispatchRunnable p0) {}
}
