// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task;

public class HandlerTask implements Runnable {
    public HandlerTask() {}
    public HandlerTask(app.dispatch.MultiPurposeHandler p0) {}
    public void run() {}
}
