// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class CodedInput {
    public CodedInput() {}
    public static Object EMPTY_BYTES;
    public static <R> R copyFrom(byte[] p0, int p1, int p2) { return null; }
}
