// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdClock {
    public AdClock() {}
    public long currentTimeMillis() { return 0L; }
    public long elapsedMillis() { return 0L; }
    public long now() { return 0L; }
}
