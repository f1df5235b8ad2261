// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TaskOwner {
    public Handler handler;

    // Stand-in for the handler the owner runs.
    public static class Handler {
        public void process() {}
    }
}
