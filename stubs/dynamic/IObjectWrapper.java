// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package dynamic;

public interface IObjectWrapper {
    public static class Stub {
        public Stub() {}
    }
}
