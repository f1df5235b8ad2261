// Stand-in for an ExoPlayer/media2 type (not rebuilt): only the members the first commit calls.
package androidx.media2.exoplayer.external.source;

public class TrackGroup {
    public TrackGroup() {}
    /**
     * Ignores the format, unlike the library's TrackGroup, which stores its formats.
     */
    public TrackGroup(androidx.media2.exoplayer.external.Format p0) {}
    public androidx.media2.exoplayer.external.Format[] f;
}
