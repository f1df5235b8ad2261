// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package parcels;

public class ParcelReader {
    public static <R> R validateHeader(android.os.Parcel p0) { return null; }
    public static <R> R readBoolean(android.os.Parcel p0, int p1) { return null; }
    public static <R> R readBinder(android.os.Parcel p0, int p1) { return null; }
    public static <R> R skipField(android.os.Parcel p0, int p1) { return null; }
    public static <R> R ensureAtEnd(android.os.Parcel p0, int p1) { return null; }
}
