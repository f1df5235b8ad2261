// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task;

public class MediaPeriodInfo {
    public Object id;
    public long endPositionUs;
    public long startPositionUs;
    public Object durationUs;
}
