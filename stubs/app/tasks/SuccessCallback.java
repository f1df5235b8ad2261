// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.tasks;

public class SuccessCallback {
    public static Object lock;
    public static Object listener;
}
