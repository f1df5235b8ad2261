// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.io;

public class StreamCopier {
    public static <R> R copy(java.io.InputStream p0, Object p1, boolean p2, int p3) { return null; }
}
