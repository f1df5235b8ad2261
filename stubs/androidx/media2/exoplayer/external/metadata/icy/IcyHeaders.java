// Stand-in for an ExoPlayer/media2 type (not rebuilt): only the members the first commit calls.
package androidx.media2.exoplayer.external.metadata.icy;

public class IcyHeaders {
    public int e;
}
