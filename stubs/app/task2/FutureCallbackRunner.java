// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task2;

public class FutureCallbackRunner {
    public FutureCallbackRunner() {}
    public FutureCallbackRunner(app.ads.NamedTask p0, app.dispatch.MultiPurposeHandler p1) {}
}
