// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public class Callback {
    public <R> R onPrepared(app.task3.StreamPeriod p0) { return null; }
    public <R> R onContinueRequested(app.task3.LoadingPeriod p0) { return null; }
}
