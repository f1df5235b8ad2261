// Stand-in for an ExoPlayer/media2 type (not rebuilt): only the members the first commit calls.
package androidx.media2.exoplayer.external.trackselection;

public interface c_2 {
    default <R> R d() { return null; }
    default <R> R k(float p0) { return null; }
    default <R> R c() { return null; }
}
