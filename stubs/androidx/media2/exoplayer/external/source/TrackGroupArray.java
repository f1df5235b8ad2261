// Stand-in for an ExoPlayer/media2 type (not rebuilt): only the members the first commit calls.
package androidx.media2.exoplayer.external.source;

public class TrackGroupArray {
    public TrackGroupArray() {}
    /**
     * Ignores the groups, unlike the library's TrackGroupArray, which stores them.
     */
    public TrackGroupArray(androidx.media2.exoplayer.external.source.TrackGroup[] p0) {}
    public static androidx.media2.exoplayer.external.source.TrackGroupArray h;
    public androidx.media2.exoplayer.external.source.TrackGroup[] f;
}
