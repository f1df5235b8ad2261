// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.source;

public class MediaPeriod {
    public <R> R getBufferedPositionUs() { return null; }
    public <R> R selectTracks(Object p0, boolean[] p1, app.source.SampleStream[] p2, boolean[] p3, long p4) { return null; }
}
