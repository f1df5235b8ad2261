// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
// Another name of the wrapper interface (dynamic.IObjectWrapper).
package app.dynamic;

public interface ObjectWrapper extends dynamic.IObjectWrapper {
    public static class Stub {
        public Stub() {}
        /**
         * Null for every binder here; AIDL stubs give null only for a null binder.
         */
        public static app.dynamic.ObjectWrapper asInterface(android.os.IBinder p0) { return null; }
    }
}
