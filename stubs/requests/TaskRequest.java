// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package requests;

public class TaskRequest {
    public static class Callback {
        public void onResult(TaskRequest p0) {}
    }
}
