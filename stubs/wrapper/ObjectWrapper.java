// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
// Another name of the wrapper interface (dynamic.IObjectWrapper).
package wrapper;

public interface ObjectWrapper extends dynamic.WrappedObject {
    public static class Stub {
        public Stub() {}
        public static wrapper.ObjectWrapper asInterface(Object p0) { return null; }
    }
}
