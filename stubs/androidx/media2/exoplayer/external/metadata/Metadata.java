// Stand-in for an ExoPlayer/media2 type (not rebuilt): only the members the first commit calls.
package androidx.media2.exoplayer.external.metadata;

public class Metadata {
    public Metadata() {}
    /**
     * Ignores the headers, unlike the library's Metadata, which keeps its entries.
     */
    public Metadata(androidx.media2.exoplayer.external.metadata.icy.IcyHeaders p0) {}
    public Metadata a(androidx.media2.exoplayer.external.metadata.icy.IcyHeaders p0) { return null; }
}
