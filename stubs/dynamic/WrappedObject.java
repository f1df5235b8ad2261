// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
// Another name of the wrapper interface (dynamic.IObjectWrapper).
package dynamic;

public interface WrappedObject extends dynamic.IObjectWrapper {
}
