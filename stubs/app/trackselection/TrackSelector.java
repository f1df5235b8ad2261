// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.trackselection;

public class TrackSelector {
    public <R> R selectTracks(app.task.BaseRenderer[] p0, androidx.media2.exoplayer.external.source.TrackGroupArray p1, Object p2, app.task.Timeline p3) { return null; }
}
