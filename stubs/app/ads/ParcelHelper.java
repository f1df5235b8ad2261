// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ParcelHelper {
    public ParcelHelper() {}
    public static java.lang.ClassLoader CLASS_LOADER;
    public static <R> R readParcelable(android.os.Parcel p0, android.os.Parcelable.Creator p1) { return null; }
    public static void writeBinder(android.os.Parcel p0, Object p1) { }
    public static <R> R writeParcelable(android.os.Parcel p0, Object p1) { return null; }
    public static <R> R writeWrapper(android.os.Parcel p0, app.dynamic.ObjectWrapper p1) { return null; }
}
