// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
// The other names the tree gives this wrapper (remote.ObjectWrapper, remote.WrappedObject,
// app.dynamic.WrappedObject) extend it; it answers to every name of the wrapper interface.
package dynamic;

public class ObjectWrapper<T> implements dynamic.IObjectWrapper, dynamic.WrappedObject, wrapper.ObjectWrapper, app.dynamic.ObjectWrapper {
    public ObjectWrapper() {}
}
