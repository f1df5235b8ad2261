// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package chunk;

public class MediaChunk {
    public int uid;
    public androidx.media2.exoplayer.external.Format format;
    public int trackSelectionReason;
    public Object trackSelectionData;
    public long startTime;
}
