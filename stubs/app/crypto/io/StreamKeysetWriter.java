// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.crypto.io;

public class StreamKeysetWriter {
    public StreamKeysetWriter() {}
    public StreamKeysetWriter(java.io.ByteArrayOutputStream p0) {}
}
