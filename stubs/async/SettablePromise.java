// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package async;

public class SettablePromise {
    public static <R> R setResult(Object p0) { return null; }
    public static <R> R setException(Exception p0) { return null; }
}
