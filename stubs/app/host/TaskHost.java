// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.host;

public class TaskHost {
    public static <R> R runOnThread() { return null; }
    public static class Listener {}
}
