// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package wrapper;

public class ObjectWrapper {
    public ObjectWrapper() {}
    public static class Stub {
        public static <R> R asInterface(Object p0) { return null; }
    }
}
