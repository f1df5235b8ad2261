// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ParcelHelper {
    public ParcelHelper() {}
    public static java.lang.ClassLoader CLASS_LOADER;
    public static <R> R readParcelable(android.os.Parcel p0, android.os.Parcelable.Creator p1) { return null; }
    public static void writeBinder(android.os.Parcel p0, Object p1) { }
    public static <R> R writeParcelable(android.os.Parcel p0, Object p1) { return null; }
    public static void writeStrongInterface(android.os.Parcel p0, Object p1) { }
    public static <R> R writeWrapper(android.os.Parcel p0, app.dynamic.ObjectWrapper p1) { return null; }
    /** Reads a nullable Parcelable written with a leading 0/1 marker. */
    public static <T> T read(android.os.Parcel p0, android.os.Parcelable.Creator<T> p1) { return p0.readInt() == 0 ? null : p1.createFromParcel(p0); }
}
