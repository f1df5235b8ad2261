// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.media.track;

public class TrackSampleManager {
    public <R> R isResetPending() { return null; }
    public Object mediaChunks;
    public Object sampleQueues;
    public Object sampleQueuesEnabled;
    public Object downstreamFormat;
    public Object trackType;
    public Object eventDispatcher;
    public Object loadingFinished;
    public Object lastSeekPosition;
    public Object queueReaders;
    public Object primaryQueueIndex;
    public Object fallbackFormat;
    public androidx.media2.exoplayer.external.source.TrackGroupArray trackGroups;
    public <R> R maybeThrowError() { return null; }
    public Object trackGroupToQueueIndex;
    public Object optionalTrackGroups;
}
