// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.trackselection;

public class TrackSelector {
    public app.trackselection.TrackSelectorResult selectTracks(app.task.BaseRenderer[] p0, androidx.media2.exoplayer.external.source.TrackGroupArray p1, app.source.MediaSource.MediaPeriodId p2, app.task.Timeline p3) throws app.task.ExoPlaybackException { return null; }
}
