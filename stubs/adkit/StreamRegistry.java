// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adkit;

public class StreamRegistry {
    public android.util.SparseArray<Stream> streams;

    // Stand-in for one registered stream.
    public static class Stream {
        public void release() {}
    }
}
