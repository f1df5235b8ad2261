// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package async;

public class ContinuationStep {
    public SettablePromise resultPromise;
    public Continuation continuation;

    // Stand-in for the continuation the step runs.
    public interface Continuation {
        Object then(Promise p0) throws Exception;
    }
}
