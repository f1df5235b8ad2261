// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdRuntime {
    public static AdRuntime instance;
    public ThreadChecks threadChecks;

    // Stand-in for the thread checks.
    public static class ThreadChecks {
        public boolean canRunInline() { return false; }
    }
}
