// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package convert;

public class StringConverter {
    public StringConverter() {}
    public static <R> R convert(java.lang.Object p0) { return null; }
}
