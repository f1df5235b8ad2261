// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
// Another name of the wrapper class (dynamic.ObjectWrapper).
package remote;

public class ObjectWrapper<T> extends dynamic.ObjectWrapper<T> {
    public ObjectWrapper() {}
    public ObjectWrapper(T p0) {}
    public static <R> R unwrap(java.lang.Object p0) { return null; }
}
