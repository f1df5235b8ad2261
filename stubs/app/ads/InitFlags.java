// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class InitFlags {
    public InitFlags() {}
    public static app.ads.InitFlags.SkipInitialization skipInitialization;
    public static class SkipInitialization {
        public SkipInitialization() {}
        public <R> R f() { return null; }
    }
}
