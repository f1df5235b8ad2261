// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class StopListeningTask {
    public StopListeningTask() {}
    public StopListeningTask(app.dispatch.MultiPurposeHandler p0) {}
}
