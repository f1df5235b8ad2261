// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TaskFunctionAdapter {
    public TaskFunctionAdapter() {}
    public TaskFunctionAdapter(app.ads.TaskFunction p0, int p1) {}
}
