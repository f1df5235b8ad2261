// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package parceling;

public class ParcelFieldReader {
    public ParcelFieldReader() {}
    public static <R> R checkAtEnd(android.os.Parcel p0, int p1) { return null; }
    public static <R> R readHeader(android.os.Parcel p0) { return null; }
    public static <R> R readString(android.os.Parcel p0, int p1) { return null; }
    public static <R> R readStringArray(android.os.Parcel p0, int p1) { return null; }
    public static <R> R skipField(android.os.Parcel p0, int p1) { return null; }
}
