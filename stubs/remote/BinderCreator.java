// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package remote;

public class BinderCreator {
    public BinderCreator() {}
    public BinderCreator(java.lang.String p0) {}
    public Object createFromBinder(android.os.IBinder p0) { return null; }
    public static class CreatorException extends java.lang.RuntimeException {
        public CreatorException() {}
    }
}
