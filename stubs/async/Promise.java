// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package async;

public class Promise {
    public boolean isCanceled() { return false; }
}
