// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package util;

public class Strings {
    public static void toUTF8ByteArray(char[] p0, java.io.OutputStream p1) throws java.io.IOException {}
}
