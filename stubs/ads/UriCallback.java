// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads;

public class UriCallback {
    public static <R> R onUris(Object p0) { return null; }
    public <R> R onError(Object p0) { return null; }
}
