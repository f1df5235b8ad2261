// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.media.track;

public class TrackSampleManager {
    public boolean isResetPending() { return false; }
    public java.util.ArrayList<chunk.MediaChunk> mediaChunks;
    public app.task3.SampleBuffer[] sampleQueues;
    public boolean[] sampleQueuesEnabled;
    public androidx.media2.exoplayer.external.Format downstreamFormat;
    public int trackType;
    public MediaEventDispatcher eventDispatcher;
    public boolean loadingFinished;
    public long lastSeekPosition;
    public SampleQueueReader[] queueReaders;
    public int primaryQueueIndex;
    public androidx.media2.exoplayer.external.Format fallbackFormat;
    public androidx.media2.exoplayer.external.source.TrackGroupArray trackGroups;
    public void maybeThrowError() throws java.io.IOException {}
    public int[] trackGroupToQueueIndex;
    public java.util.List<androidx.media2.exoplayer.external.source.TrackGroup> optionalTrackGroups;
}
