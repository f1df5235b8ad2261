// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package remote;

public class WrappedObjectInterface {
    public WrappedObjectInterface() {}
    public static class Stub {
        public Stub() {}
        public static <R> R asInterface(android.os.IBinder p0) { return null; }
    }
}
