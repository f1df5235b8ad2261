// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package remote;

public class ObjectWrapper<T> {
    public ObjectWrapper() {}
    public static <R> R unwrap(java.lang.Object p0) { return null; }
}
