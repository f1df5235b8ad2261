// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Suppression {
    public static Helper helper;

    // Stand-in for the helper that records a suppressed throwable.
    public static class Helper {
        public void addSuppressed(Throwable p0, Throwable p1) {}
    }
}
