// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ExecutorBinding<T> {
    public ExecutorBinding(T p0, java.util.concurrent.Executor p1) {}
}
