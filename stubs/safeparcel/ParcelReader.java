// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package safeparcel;

public class ParcelReader {
    public ParcelReader() {}
    public static <R> R ensureAtEnd(android.os.Parcel p0, int p1) { return null; }
    public static <R> R readBoolean(android.os.Parcel p0, int p1) { return null; }
    public static <R> R readHeader(android.os.Parcel p0) { return null; }
    public static <R> R readLong(android.os.Parcel p0, int p1) { return null; }
    public static <R> R readParcelable(android.os.Parcel p0, int p1, android.os.Parcelable.Creator p2) { return null; }
    public static <R> R skipField(android.os.Parcel p0, int p1) { return null; }
}
