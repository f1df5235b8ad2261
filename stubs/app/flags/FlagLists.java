// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.flags;

public class FlagLists {
    public FlagLists() {}
    public static <R> R addValue(java.util.List p0, java.lang.Object p1) { return null; }
}
