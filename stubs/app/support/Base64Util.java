// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.support;

public class Base64Util {
    public static <R> R decodeBase64(String p0, boolean p1) { return null; }
}
