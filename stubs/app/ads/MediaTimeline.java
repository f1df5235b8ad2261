// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MediaTimeline {
    public MediaTimeline() {}
    public int getIndexOfPeriod(Object p0) { return 0; }
    public app.ads.TimelinePeriod getPeriod(int p0, app.ads.TimelinePeriod p1, boolean p2) { return null; }
    public int getPeriodCount() { return 0; }
    public media.TimelineWindow getWindow(int p0, media.TimelineWindow p1, boolean p2, long p3) { return null; }
    public int getWindowCount() { return 0; }
}
