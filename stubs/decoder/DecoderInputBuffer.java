// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package decoder;

public class DecoderInputBuffer {
    public int flags;
}
