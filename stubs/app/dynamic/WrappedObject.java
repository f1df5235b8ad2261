// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
// Another name of the wrapper class (dynamic.ObjectWrapper).
package app.dynamic;

public class WrappedObject<T> extends dynamic.ObjectWrapper<T> {
    public WrappedObject() {}
    public WrappedObject(T p0) {}
}
