// Stand-in for the SDK's media source event dispatcher, the type of TrackSampleManager.eventDispatcher (not rebuilt; the first commit does not name it): only the members the first commit calls.
package app.media.track;

public class MediaEventDispatcher {
    /**
     * Notifies no listener here, unlike ExoPlayer's event dispatcher.
     */
    public void downstreamFormatChanged(int p0, androidx.media2.exoplayer.external.Format p1, int p2, Object p3, long p4) {}
}
