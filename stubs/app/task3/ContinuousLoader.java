// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public class ContinuousLoader {
    public static class Callback {
        public void onContinueRequested(LoadingPeriod p0) {}
    }
}
