// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.wrapper;

public class ResponseWrapper<T> extends wrapper.Wrapped {
    public ResponseWrapper(T p0) {}
}
