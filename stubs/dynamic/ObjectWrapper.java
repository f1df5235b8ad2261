// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package dynamic;

public class ObjectWrapper {
    public ObjectWrapper() {}
    public static <R> R unwrap(dynamic.IObjectWrapper p0) { return null; }
}
