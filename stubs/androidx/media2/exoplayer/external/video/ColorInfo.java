// Stand-in for an ExoPlayer/media2 type (not rebuilt): only the members the first commit calls.
package androidx.media2.exoplayer.external.video;

public class ColorInfo {
    public int colorTransfer;
    public int colorSpace;
    public int colorRange;
    public byte[] hdrStaticInfo;
}
