// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public class StreamPeriod {
    public seeking.SeekInfo seekInfo;
    public boolean released;
    public boolean prepared;
    public boolean queuesBuilt;
    public SampleBuffer[] sampleBuffers;
    public LoadCondition loadCondition;
    public long durationUs;
    public boolean hasAudioOrVideo;
    public androidx.media2.exoplayer.external.metadata.icy.IcyHeaders icyHeaders;
    public TrackState[] trackStates;
    public long contentLength;
    public int dataType;
    public PreparedState preparedState;
    public Object listener;
    public TrackPeriod.Callback callback;

    public static class PreparedState {
        public PreparedState(seeking.SeekInfo p0, androidx.media2.exoplayer.external.source.TrackGroupArray p1, boolean[] p2) {}
    }

    // Stand-in for the condition that gates loading.
    public static class LoadCondition {
        public boolean isOpen;
    }

    // Stand-in for one track's state.
    public static class TrackState {
        public boolean isIcyTrack;
    }
}
