// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SignalTask {
    public SignalTask() {}
    public SignalTask(app.ads.TaskSupplier p0) {}
}
