// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public class SampleBuffer {
    public androidx.media2.exoplayer.external.Format getFormat() { return null; }
    /**
     * largestQueuedTimestamp is always 0 here; ExoPlayer's sample queue gives Long.MIN_VALUE while
     * empty.
     */
    public long largestQueuedTimestamp() { return 0L; }
    public int advanceToEnd() { return 0; }
    public int currentSourceId() { return 0; }
    public int advanceTo(long p0, boolean p1, boolean p2) { return 0; }
}
