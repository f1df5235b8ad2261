// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public class TrackPeriod {
    public static class Callback extends ContinuousLoader.Callback {
        public void onPrepared(StreamPeriod p0) {}
    }
}
