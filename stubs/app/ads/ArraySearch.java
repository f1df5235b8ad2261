// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ArraySearch {
    public ArraySearch() {}
    public static <R> R floorIndex(long[] p0, long p1, boolean p2, boolean p3) { return null; }
}
