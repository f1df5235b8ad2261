// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package async;

public class CompletionListener {
    public Object lock;
    public Callback callback;

    // Stand-in for the completion callback.
    public static class Callback {
        public void onComplete(Object p0) {}
    }
}
