// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.source;

public class MediaPeriod {
    public long getBufferedPositionUs() { return 0L; }
    public long selectTracks(androidx.media2.exoplayer.external.trackselection.c_2[] p0, boolean[] p1, app.source.SampleStream[] p2, boolean[] p3, long p4) { return 0L; }
}
