// Stand-in for the SDK's sample queue reader, the element type of TrackSampleManager.queueReaders (not rebuilt; the first commit does not name it): only the members the first commit calls.
package app.media.track;

public class SampleQueueReader {
    public int read(app.task.UrlBuilder p0, decoder.DecoderInputBuffer p1, boolean p2, boolean p3, long p4) { return 0; }
    public boolean isReady(boolean p0) { return false; }
    public void maybeThrowError() throws java.io.IOException {}
}
