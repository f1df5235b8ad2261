/*
 * Binds one track group of TrackSampleManager to the SampleSource read interface. sampleState
 * holds the bound queue index, or -1 before binding, -2 when no queue could be bound, and -3 for
 * an optional group that has no queue. updateReadState must be called once while the state is -1;
 * it claims a queue by setting its flag in the manager's shared sampleQueuesEnabled array. Reads,
 * readiness checks, skips and error checks then go to the manager's queue reader and sample queue
 * at that index. Reads also trim consumed media chunks from the front of the list and report
 * changes of downstream format.
 */
package app.media.track;

import app.task.UrlBuilder;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.source.TrackGroupArray;

import common.Assertions;
import common.Util;

import decoder.DecoderInputBuffer;

import app.task3.SampleBuffer;
import app.task3.SampleSource;

import chunk.MediaChunk;

import java.io.IOException;

public final class TrackSampleStream implements SampleSource {
    public int sampleState;
    public final TrackSampleManager mediaPeriod;
    public final int trackIndex;

    @Override
    public int useLock(UrlBuilder trackSampleManagerTransform, DecoderInputBuffer decoderInputBuffer, boolean useDataBuffer) {
        // For an optional group with no queue, each call sets bit 4 in the buffer flags and
        // returns -4 without touching any queue.
        if (sampleState == -3) {
            decoderInputBuffer.flags |= 4;
            return -4;
        } else if (!isStateValid()) {
            // States -1 and -2, like a pending reset below, return -3 and read nothing.
            return -3;
        } else {
            TrackSampleManager manager = mediaPeriod;
            int msb1 = sampleState;
            if (manager.isResetPending()) {
                return -3;
            } else {
                if (!manager.mediaChunks.isEmpty()) {
                    // Drop leading chunks that no enabled sample queue is still reading
                    int index = 0;
                    while (true) {
                        // Flag for the chunk at index: 1 while no enabled queue is reading its
                        // uid, 0 once one is, which stops the trimming.
                        int i = 1;
                        // The scan stops one short of the end, so at least one chunk always
                        // remains and get(0) below cannot fail. For chunk uids 5, 6, 7 with an
                        // enabled queue on 6, chunk 5 is dropped and 6 becomes the front.
                        if (index >= manager.mediaChunks.size() - 1) {
                            break;
                        }
                        int originalFormatId = manager.mediaChunks.get(index).uid;
                        int length = manager.sampleQueues.length;
                        int i2 = 0;
                        while (true) {
                            if (i2 >= length) {
                                break;
                            } else if (manager.sampleQueuesEnabled[i2] && manager.sampleQueues[i2].currentSourceId() == originalFormatId) {
                                i = 0;
                                break;
                            } else {
                                i2++;
                            }
                        }
                        if (i == 0) {
                            break;
                        }
                        index++;
                    }
                    Util.removeRange(manager.mediaChunks, 0, index);
                    MediaChunk mediaChunk = manager.mediaChunks.get(0);
                    Format format = mediaChunk.format;
                    // The event fires only when the front chunk's format differs from the last one
                    // reported; downstreamFormat is then updated so the same format is not
                    // reported twice.
                    if (!format.equals(manager.downstreamFormat)) {
                        manager.eventDispatcher.downstreamFormatChanged(manager.trackType, format, mediaChunk.trackSelectionReason, mediaChunk.trackSelectionData, mediaChunk.startTime);
                    }
                    manager.downstreamFormat = format;
                }
                // Reads from the reader at this stream's own queue index, passing whether loading
                // has finished and the last seek position.
                int result = manager.queueReaders[msb1].read(trackSampleManagerTransform, decoderInputBuffer, useDataBuffer, manager.loadingFinished, manager.lastSeekPosition);
                // On -5 the holder's path carries a Format. For the primary queue, it is passed
                // through f together with the format of the chunk whose uid matches the queue's
                // current source id, or with fallbackFormat when no chunk matches.
                if (result == -5) {
                    Format format2 = (Format) trackSampleManagerTransform.path;
                    if (msb1 == manager.primaryQueueIndex) {
                        int l = manager.sampleQueues[msb1].currentSourceId();
                        int index2 = 0;
                        while (index2 < manager.mediaChunks.size() && manager.mediaChunks.get(index2).uid != l) {
                            index2++;
                        }
                        format2 = format2.f(index2 < manager.mediaChunks.size() ? manager.mediaChunks.get(index2).format : manager.fallbackFormat);
                    }
                    trackSampleManagerTransform.path = format2;
                }
                return result;
            }
        }
    }

    @Override
    public boolean isReady() {
        // State -3 reports ready without consulting any queue, while -1 and -2 report not ready.
        if (sampleState != -3) {
            if (!isStateValid()) {
                return false;
            }
            TrackSampleManager manager = mediaPeriod;
            int msb = sampleState;
            if (manager.isResetPending() || !manager.queueReaders[msb].isReady(manager.loadingFinished)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void maybeThrowError() throws IOException {
        // With no queue bound, an UnboundTrackException is thrown that carries a value read from
        // this track's group.
        if (sampleState == -2) {
            TrackGroupArray trackGroups = mediaPeriod.trackGroups;
            throw new UnboundTrackException(trackGroups.f[trackIndex].f[0].m);
        } else if (sampleState == -1) {
            // Before binding, only the manager's own error is rethrown, and state -3 throws
            // nothing.
            mediaPeriod.maybeThrowError();
        } else if (sampleState != -3) {
            TrackSampleManager manager = mediaPeriod;
            manager.maybeThrowError();
            manager.queueReaders[sampleState].maybeThrowError();
        }
    }

    @Override
    public int skipData(long positionUs) {
        // Unbound states and a pending reset skip nothing and return 0.
        if (!isStateValid()) {
            return 0;
        }
        TrackSampleManager manager = mediaPeriod;
        int msb = sampleState;
        if (manager.isResetPending()) {
            return 0;
        }
        SampleBuffer sampleBuffer = manager.sampleQueues[msb];
        int triggerSwitch;
        // Once loading has finished and the position is past the largest queued timestamp, the
        // queue advances to its end. Otherwise it advances to the position, and a result of -1 is
        // reported as 0.
        if (manager.loadingFinished && positionUs > sampleBuffer.largestQueuedTimestamp()) {
            triggerSwitch = sampleBuffer.advanceToEnd();
        } else {
            triggerSwitch = sampleBuffer.advanceTo(positionUs, true, true);
            if (triggerSwitch == -1) {
                return 0;
            }
        }
        return triggerSwitch;
    }

    public TrackSampleStream(TrackSampleManager trackSampleManager, int i) {
        mediaPeriod = trackSampleManager;
        trackIndex = i;
        // Starts unbound; updateReadState must run before reads use a queue.
        sampleState = -1;
    }

    public void updateReadState() {
        // Enforces a single binding: a second call finds a state other than -1 and fails the
        // check.
        Assertions.checkState(sampleState == -1);
        TrackSampleManager hlsSampleStreamWrapper = mediaPeriod;
        int i = hlsSampleStreamWrapper.trackGroupToQueueIndex[trackIndex];
        int recycle;
        // When no queue is mapped to this group, the state becomes -3 if the group is optional and
        // -2 otherwise.
        if (i == -1) {
            recycle = hlsSampleStreamWrapper.optionalTrackGroups.contains(hlsSampleStreamWrapper.trackGroups.f[trackIndex]) ? -3 : -2;
        } else if (!hlsSampleStreamWrapper.sampleQueuesEnabled[i]) {
            // Claims the queue in the manager's shared array, so a later stream mapped to the same
            // queue finds the flag already set and gets -2.
            hlsSampleStreamWrapper.sampleQueuesEnabled[i] = true;
            recycle = i;
        } else {
            recycle = -2;
        }
        sampleState = recycle;
    }

    public final boolean isStateValid() {
        int msb = sampleState;
        // Any value other than the three markers counts as a queue index.
        return (msb == -1 || msb == -3 || msb == -2) ? false : true;
    }
}
