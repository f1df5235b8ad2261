// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package parcelio;

public class ParcelReader {
    public ParcelReader() {}
    public static <R> R ensureAtEnd(android.os.Parcel p0, int p1) { return null; }
    public static <R> R readByteArray(android.os.Parcel p0, int p1) { return null; }
    public static <R> R readInt(android.os.Parcel p0, int p1) { return null; }
    public static <R> R skipField(android.os.Parcel p0, int p1) { return null; }
    public static <R> R validateHeader(android.os.Parcel p0) { return null; }
}
