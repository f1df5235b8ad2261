// Stand-in for an ExoPlayer/media2 type (not rebuilt): only the members the first commit calls.
package androidx.media2.exoplayer.external.trackselection;

public class d_2 {
    public c_2[] a() { return b; }
    public c_2[] b;
}
