// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.tasks;

public class Task {
    public static <R> R getResult() { return null; }
}
