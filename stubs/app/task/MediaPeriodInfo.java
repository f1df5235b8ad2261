// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task;

public class MediaPeriodInfo {
    public app.source.MediaSource.MediaPeriodId id;
    public long endPositionUs;
    public long startPositionUs;
    public long durationUs;
}
