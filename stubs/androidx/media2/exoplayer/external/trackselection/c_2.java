// Stand-in for an ExoPlayer/media2 type (not rebuilt): only the members the first commit calls.
package androidx.media2.exoplayer.external.trackselection;

public interface c_2 {
    default void d() {}
    default void k(float p0) {}
    default void c() {}
}
