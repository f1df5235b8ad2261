// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public class PreparedState {
    public PreparedState() {}
    public PreparedState(Object p0, androidx.media2.exoplayer.external.source.TrackGroupArray p1, boolean[] p2) {}
}
