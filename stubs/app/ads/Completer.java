// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Completer {
    public Future future;

    // Stand-in for the future the completer completes.
    public static class Future {
        public boolean isDone() { return false; }
        public void complete(Boolean p0) {}
    }
}
