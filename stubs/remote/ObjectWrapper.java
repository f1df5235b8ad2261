// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
// Another name of the wrapper class (dynamic.ObjectWrapper).
package remote;

public class ObjectWrapper<T> extends dynamic.ObjectWrapper<T> {
    public ObjectWrapper() {}
}
