// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task2;

public class TaskRunner {
    public static class Task {
        public Delegate delegate;
    }

    // Stand-in for the object a task hands its result to.
    public static class Delegate {
        public void complete(results.TaskResult p0) {}
    }
}
