// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package chunk;

public class MediaChunk {
    public Object format;
    public Object trackSelectionReason;
    public Object trackSelectionData;
    public Object startTime;
}
