// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public class LoadingPeriod {
    public boolean released;
    public ContinuousLoader.Callback callback;
}
