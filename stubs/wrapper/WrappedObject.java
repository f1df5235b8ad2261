// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package wrapper;

public class WrappedObject<T> extends Wrapped {
    public WrappedObject() {}
    public static <R> R unwrap(wrapper.Wrapped p0) { return null; }
    public WrappedObject(T p0) {}
}
