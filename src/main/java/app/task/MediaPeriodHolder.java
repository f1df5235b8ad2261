/*
 * Holds one media period taken from a MediaSource, together with per-renderer sample streams and
 * the track selection currently applied to it. The constructor creates the period at the info's
 * start position and clips it to endPositionUs when an end is set, and release() undoes that same
 * wrapping before handing the period back. Holders link through next, and only the last holder in
 * the chain (the one whose next is null) enables or releases track selections. selectTracks only
 * computes a result, while applyTrackSelection installs it.
 */
package app.task;

import android.util.Log;

import androidx.media2.exoplayer.external.source.TrackGroupArray;
import androidx.media2.exoplayer.external.trackselection.c_2;
import androidx.media2.exoplayer.external.trackselection.d_2;

import app.source.ClippingPeriod;
import app.source.EmptySampleStream;
import app.source.MediaPeriod;
import app.source.MediaSource;
import app.source.SampleStream;
import app.trackselection.TrackSelector;
import app.trackselection.TrackSelectorResult;
import app.upstream.Allocator;
import app.util.Assertions;

public final class MediaPeriodHolder {

  public final MediaPeriod mediaPeriod;
  public final Object uid;
  /**
   * One entry per renderer; sampleStreams and stopFlags are sized to match.
   */
  public final BaseRenderer[] renderers;
  public final SampleStream[] sampleStreams;
  public final boolean[] stopFlags;
  public final TrackSelector loadControl;
  public final MediaSource mediaSourceList;
  public boolean prepared;
  public MediaPeriodHolder next;
  public boolean hasEnabledTracks;
  public long rendererPositionOffsetUs;
  public TrackGroupArray trackGroups;
  public TrackSelectorResult trackSelectorResult;
  public MediaPeriodInfo info;

  public MediaPeriodHolder( final BaseRenderer[] renderers,
                            final long rendererPositionUs,
                            final TrackSelector loadControl, final Allocator allocator,
                            final MediaSource mediaSourceList, final MediaPeriodInfo info,
                            final TrackSelectorResult trackSelectorResult ) {
    this.renderers = renderers;
    rendererPositionOffsetUs = rendererPositionUs;
    this.loadControl = loadControl;
    this.mediaSourceList = mediaSourceList;
    uid = info.id.periodUid;
    this.info = info;
    // Starts as TrackGroupArray.h, and selectTracks passes whatever is stored here to the
    // selector.
    trackGroups = TrackGroupArray.h;
    this.trackSelectorResult = trackSelectorResult;
    sampleStreams = new SampleStream[ renderers.length ];
    stopFlags = new boolean[ renderers.length ];
    final long up = info.endPositionUs;
    final MediaPeriod delegate = mediaSourceList.createPeriod( info.id, allocator, info.startPositionUs );
    // When the end is neither -9223372036854775807L nor Long.MIN_VALUE, the period is wrapped as a
    // ClippingPeriod running from 0 to that end. Otherwise the period is used as it is.
    if ( up != -9223372036854775807L && up != Long.MIN_VALUE ) {
      mediaPeriod = new ClippingPeriod( delegate,
                                        true,
                                        0L,
                                        up );
    }
    else {
      mediaPeriod = delegate;
    }
  }

  public long applyTrackSelection( final TrackSelectorResult trackSelectorResult,
                                   final long positionUs,
                                   final boolean forceRecreate,
                                   final boolean[] mayRetainStreamFlags ) {
    int i;
    for( i = 0; i < trackSelectorResult.length; ++i ) {
      // A flag is true only when recreation is not forced and the new selection at i matches the
      // old one, so forceRecreate makes every flag false. The new result must have no more entries
      // than there are renderers.
      stopFlags[i] = !forceRecreate && trackSelectorResult.isEquivalent( this.trackSelectorResult, i );
    }

    // renderers of track type 6 have no sample stream of their own
    SampleStream[] v = sampleStreams;
    i = 0;
    while ( i < renderers.length ) {
      if ( renderers[i].trackType == 6 ) {
        v[i] = null;
      }
      ++i;
    }

    // Release runs while the old result is still set, and enable runs after the new one is stored,
    // so each acts on its own selections.
    releaseTrackSelections();
    this.trackSelectorResult = trackSelectorResult;
    enableTrackSelections();

    final d_2 selections = (d_2) trackSelectorResult.selections;
    long e = mediaPeriod.selectTracks( selections.a(), stopFlags, sampleStreams, mayRetainStreamFlags, positionUs );
    v = sampleStreams;
    i = 0;
    while ( i < renderers.length ) {
      if ( renderers[i].trackType == 6 ) {
        if ( this.trackSelectorResult.isRendererEnabled(i) ) {
          // Enabled type-6 renderers get an EmptySampleStream after selection; disabled ones stay
          // null.
          v[i] = new EmptySampleStream(0);
        }
      }
      ++i;
    }

    // Becomes true only when a renderer other than type 6 has a stream. The checks assert that
    // streams exist only for enabled renderers and that a null stream pairs with a null selection.
    this.hasEnabledTracks = false;
    for( i = 0; i < sampleStreams.length; ++i ) {
      if ( sampleStreams[i] != null ) {
        Assertions.checkState( trackSelectorResult.isRendererEnabled(i) );
        if ( renderers[i].trackType != 6 ) {
          this.hasEnabledTracks = true;
        }
      }
      else {
        Assertions.checkState( selections.b[i] == null );
      }
    }

    return e;
  }

  public void release() {
      releaseTrackSelections();
      final long up = info.endPositionUs;
      final MediaSource mediaSourceList = this.mediaSourceList;
      final MediaPeriod cachedPeriod = mediaPeriod;
      try {
        // Uses the same end-position test as the constructor, so a clipped period is unwrapped and
        // its inner period released. A release failure is only logged.
        if ( up != -9223372036854775807L && up != Long.MIN_VALUE ) {
          mediaSourceList.releasePeriod( ((ClippingPeriod)cachedPeriod).mediaPeriod );
        } else {
          mediaSourceList.releasePeriod( cachedPeriod );
        }
      } catch( RuntimeException ouch ) {
        Log.e( "MediaPeriodHolder", "Period release failed.", ouch );
      }
  }

  public boolean isFullyBuffered() {
    // Also true when the holder is prepared but has no enabled tracks, whatever the period
    // reports.
    return prepared && ( !hasEnabledTracks
                         || mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE );
  }

  /**
   * Before preparation the start position is returned. After it, a buffered position of
   * Long.MIN_VALUE, or having no enabled tracks, yields durationUs.
   */
  public long getNextLoadPositionUs() {
    if ( !prepared ) {
      return info.startPositionUs;
    }
    long bUs;
    if ( hasEnabledTracks ) {
      bUs = mediaPeriod.getBufferedPositionUs();
    } else {
      bUs = Long.MIN_VALUE;
    }
    if ( bUs == Long.MIN_VALUE ) {
      bUs = info.durationUs;
    }
    return bUs;
  }

  public final void releaseTrackSelections() {
    // Holders that are not last in the chain return at once.
    if ( !isLast() ) {
      return;
    }
    for ( int i = 0; i < trackSelectorResult.length; ++i ) {
      final boolean b = trackSelectorResult.isRendererEnabled(i);
      final c_2 j = ((d_2) trackSelectorResult.selections).b[i];
      if ( b && j != null ) {
        j.d();
      }
    }
  }

  public TrackSelectorResult selectTracks( final float playbackSpeed,
                                           final Timeline timeline ) throws ExoPlaybackException {
    // The result is returned without being stored; applyTrackSelection installs it.
    final TrackSelectorResult b = loadControl.selectTracks( this.renderers,
                                                            this.trackGroups,
                                                            info.id,
                                                            timeline );
    final c_2[] selections = ((d_2) b.selections).a();
    for ( final c_2 c : selections ) {
      if ( c != null ) {
        // Each non-null selection receives playbackSpeed through k.
        c.k(playbackSpeed);
      }
    }
    return b;
  }

  public final void enableTrackSelections() {
    // Mirrors releaseTrackSelections, but calls c instead of d on each enabled, non-null
    // selection.
    if ( !isLast() ) {
      return;
    }
    for ( int i = 0; i < trackSelectorResult.length; ++i ) {
      final boolean b = trackSelectorResult.isRendererEnabled(i);
      final c_2 c = ((d_2) trackSelectorResult.selections).b[i];
      if( b && ( c != null ) ) {
        c.c();
      }
    }
  }

  public final boolean isLast() {
      return next == null;
  }
}
