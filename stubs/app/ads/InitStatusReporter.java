// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class InitStatusReporter {
    public InitStatusReporter() {}
    public <R> R begin() { return null; }
    public Object initFinishedReported;
    public <R> R newEvent() { return null; }
    public Object pendingEvents;
    public Object sink;
}
