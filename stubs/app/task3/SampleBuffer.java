// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public class SampleBuffer {
    public <R> R getFormat() { return null; }
    public <R> R largestQueuedTimestamp() { return null; }
    public <R> R advanceToEnd() { return null; }
    public <R> R advanceTo(long p0, boolean p1, boolean p2) { return null; }
}
