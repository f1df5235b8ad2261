// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package support;

public class StringHelper {
    public StringHelper() {}
    public static java.lang.String concat(int p0, java.lang.String p1, int p2) { return null; }
    public static String concat(StringBuilder p0, String p1, String p2) { return null; }
}
