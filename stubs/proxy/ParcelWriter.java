// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package proxy;

public class ParcelWriter {
    public static <R> R writeInterface(android.os.Parcel p0, wrapper.ObjectWrapper p1) { return null; }
}
