// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.source;

public class MediaSource {
    public <R> R releasePeriod(app.source.MediaPeriod p0) { return null; }
    public <R> R createPeriod(Object p0, app.upstream.Allocator p1, Object p2) { return null; }
}
