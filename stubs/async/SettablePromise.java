// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package async;

public class SettablePromise extends Promise {
    public void setResult(Object p0) {}
    public void setException(Exception p0) {}
    public void cancel() {}
}
