// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Signals {
    public static Collector collector;
    public static Errors errors;

    // Stand-in for the view signal collector.
    public static class Collector {
        public void collect(android.content.Context p0, android.view.View p1, Object p2) {}
    }

    // Stand-in for the error reporter.
    public static class Errors {
        public void report(int p0, long p1, Throwable p2) {}
    }
}
