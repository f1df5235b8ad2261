// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ExecutorHolder implements app.ads.TaskExecutor {
    public ExecutorHolder() {}
    public static ExecutorHolder instance;
    public static java.util.concurrent.Executor executor;
}
