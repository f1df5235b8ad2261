// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
// Another name of the task runner type (app.ads.RequestMonitor).
package app.ads;

public class TaskQueue extends app.ads.RequestMonitor {
    public TaskQueue() {}
}
