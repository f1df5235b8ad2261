// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.source;

public class MediaSource {
    public void releasePeriod(app.source.MediaPeriod p0) {}
    public app.source.MediaPeriod createPeriod(MediaPeriodId p0, app.upstream.Allocator p1, long p2) { return null; }

    // Stand-in for the media source's period id.
    public static class MediaPeriodId {
        public Object periodUid;
    }
}
