// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ParcelUtils {
    public ParcelUtils() {}
    public static java.lang.ClassLoader CLASS_LOADER;
    public static <R> R writeParcelable(android.os.Parcel p0, com.google.android.gms.internal.ads.zzym p1) { return null; }
    public static <R> R writeStrongInterface(android.os.Parcel p0, android.os.IInterface p1) { return null; }
}
