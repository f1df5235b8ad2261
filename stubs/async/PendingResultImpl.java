// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package async;

public class PendingResultImpl<T> extends PendingResult<T> {
    public void addListener(java.util.concurrent.Executor p0, Object p1) {}
}
