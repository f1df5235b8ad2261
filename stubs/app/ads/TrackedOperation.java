// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TrackedOperation {
    public TrackedOperation() {}
    public app.ads.TrackedOperation.Tracker tracker;
    public static class Tracker {
        public Tracker() {}
        public <R> R flush(java.lang.String p0) { return null; }
        public <R> R record(java.lang.String p0, long p1) { return null; }
    }
}
