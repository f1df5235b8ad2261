// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adkit;

public class RemoteListener {
    public static <R> R onContentLoaded(Object p0) { return null; }
}
