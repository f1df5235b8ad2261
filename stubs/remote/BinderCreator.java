// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package remote;

public class BinderCreator {
    public BinderCreator() {}
    public BinderCreator(java.lang.String p0) {}
    public static class CreatorException {
        public CreatorException() {}
    }
}
