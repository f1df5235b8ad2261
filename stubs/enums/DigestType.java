// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package enums;

public class DigestType {
    public static int indexOf(Object p0) { return 0; }
}
