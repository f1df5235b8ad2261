/*
 * Declares the operations of a media period: preparing with a callback, choosing tracks into
 * stream handles, and loading, seeking, buffering and discarding by position. Two of its methods
 * redeclare ones from LoadableComponent.
 */
package app.ads;

public interface MediaPeriodController extends LoadableComponent {
    @Override
    boolean continueLoading(long j);

    void maybeThrowPrepareError();

    TrackGroupList getTrackGroups();

    long readDiscontinuityUs();

    long getBufferedPositionUs();

    void prepare(PrepareCallback callback, long j);

    long seekToUs(long j);

    long selectTracks(TrackSelectionItem[] selections, boolean[] zArr, SampleStreamHandle[] streams, boolean[] zArr2, long j);

    void discardBuffer(long j);

    @Override
    long getNextLoadPositionUs();
}
