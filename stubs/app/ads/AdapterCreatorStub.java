// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterCreatorStub {
    public AdapterCreatorStub() {}
    public static <R> R asInterface(android.os.IBinder p0) { return null; }
}
