// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package util;

public class Strings {
    public static <R> R toUTF8ByteArray(char[] p0, java.io.ByteArrayOutputStream p1) { return null; }
}
