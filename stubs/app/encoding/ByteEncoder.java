// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.encoding;

public class ByteEncoder {
    public static <R> R encode(byte[] p0) { return null; }
}
