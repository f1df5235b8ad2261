/*
 * Wraps one target object and one integer action code so that many unrelated callbacks in media
 * playback, UI and ad code can be posted as a single Runnable type. Each constructor fixes the
 * code from the declared type of its argument. run() switches on that code, casts target back to
 * the same type and performs one action on it. The largest branch finishes preparing a media
 * period: it builds track groups from the sample buffers' formats, folds in ICY header data, marks
 * the period prepared and then notifies the source listener and the callback. The other branches
 * mostly delegate to one method, clear a flag or report a failure.
 */
package app.task3;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.metadata.Metadata;
import androidx.media2.exoplayer.external.metadata.icy.IcyHeaders;
import androidx.media2.exoplayer.external.source.TrackGroup;
import androidx.media2.exoplayer.external.source.TrackGroupArray;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.internal.ads.h3_2;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.p2_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.t2_2;
import com.google.android.gms.internal.ads.w2_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.ads.AdFailureNotifier;
import app.ads.AdInitializer;
import app.ads.AdRuntime;
import app.ads.AdStatus;
import app.ads.AsyncStep;
import app.ads.DeferredTask;
import app.ads.DelayedTask;
import app.ads.FailureListener;
import app.ads.FailureRunnable;
import app.ads.FlagConfig;
import app.ads.Flags;
import app.ads.InitCallbacks;
import app.ads.InitStatusReporter;
import app.ads.LoaderTask;
import app.ads.PostedTask;
import app.ads.QueuedTask;
import app.ads.RegisteredListener;
import app.ads.ScheduledTask;
import app.ads.TaskOwner;
import app.ads.ThrottleState;
import app.ads.WorkerTask;
import app.request.ErrorFactory;
import runtime.Services;

/**
 * Both fields are final and set only in the constructors, and each constructor pairs a kind with
 * its own parameter type, so every cast of target in run() matches the object that was stored.
 */
public final class TaskRunnable implements Runnable {
    // selects which action run() performs on the target
    public final int kind;
    /**
     * Its runtime type always matches the constructor that set kind.
     */
    public final Object target;

    /**
     * Each constructor assigns a distinct kind from 0 to 29, so overload resolution on the
     * argument's declared type selects the action.
     */
    public TaskRunnable(StreamPeriod value) {
        this.kind=0;

        target = value;
    }

    public TaskRunnable(overlay.OverlayController value) {
        this.kind=3;

        target = value;
    }

    public TaskRunnable(display.Refresher value) {
        this.kind=1;

        target = value;
    }

    public TaskRunnable(states.StateMachine value) {
        this.kind=2;

        target = value;
    }

    public TaskRunnable(AdFailureNotifier value) {
        this.kind=5;

        target = value;
    }

    public TaskRunnable(QueuedTask value) {
        this.kind=6;

        target = value;
    }

    public TaskRunnable(DelayedTask value) {
        this.kind=7;

        target = value;
    }

    public TaskRunnable(RegisteredListener value) {
        this.kind=9;

        target = value;
    }

    public TaskRunnable(l0_2 value) {
        this.kind=8;

        target = value;
    }

    public TaskRunnable(p0_2 value) {
        this.kind=10;

        target = value;
    }

    public TaskRunnable(o0_2 value) {
        this.kind=11;

        target = value;
    }

    public TaskRunnable(r0_2 value) {
        this.kind=12;

        target = value;
    }

    public TaskRunnable(r5_2 value) {
        this.kind=13;

        target = value;
    }

    public TaskRunnable(ThrottleState value) {
        this.kind=14;

        target = value;
    }

    public TaskRunnable(PostedTask value) {
        this.kind=15;

        target = value;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.m1_2 value) {
        this.kind=16;

        target = value;
    }

    public TaskRunnable(AdInitializer value) {
        this.kind=17;

        target = value;
    }

    public TaskRunnable(ScheduledTask value) {
        this.kind=18;

        target = value;
    }

    public TaskRunnable(DeferredTask value) {
        this.kind=19;

        target = value;
    }

    public TaskRunnable(AsyncStep value) {
        this.kind=20;

        target = value;
    }

    public TaskRunnable(p2_2 value) {
        this.kind=21;

        target = value;
    }

    public TaskRunnable(t2_2 value) {
        this.kind=22;

        target = value;
    }

    public TaskRunnable(w2_2 value) {
        this.kind=23;

        target = value;
    }

    public TaskRunnable(WorkerTask value) {
        this.kind=24;

        target = value;
    }

    public TaskRunnable(h3_2 value) {
        this.kind=25;

        target = value;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.y_2 value) {
        this.kind=26;

        target = value;
    }

    public TaskRunnable(j3_2 value) {
        this.kind=27;

        target = value;
    }

    public TaskRunnable(LoaderTask value) {
        this.kind=28;

        target = value;
    }

    public TaskRunnable(f_2 value) {
        this.kind=4;

        target = value;
    }

    public TaskRunnable(TaskOwner value) {
        this.kind=29;

        target = value;
    }

    @Override
    public void run() {
        // One branch per kind; each branch returns right after its action, so no case falls
        // through into the next.
        switch (kind) {
            case 0:
                StreamPeriod value0 = (StreamPeriod) target;
                seeking.SeekInfo seekInfo = value0.seekInfo;
                // Preparation happens only once. It is skipped after release, when already
                // prepared, before the sample queues are built, and while seek information is
                // still missing; in each of these cases the call does nothing.
                if (value0.released || value0.prepared || !value0.queuesBuilt || seekInfo == null) {
                    return;
                }
                // A single buffer that still lacks a format aborts the whole pass before any state
                // is changed, so the period is never left half-prepared.
                for (SampleBuffer queue : value0.sampleBuffers) {
                    if (queue.getFormat() == null) {
                        return;
                    }
                }

                // Clearing isOpen inside a block synchronized on loadCondition makes the write
                // visible to any thread that reads it under the same lock.
                synchronized (value0.loadCondition) {
                    value0.loadCondition.isOpen = false;
                }

                // Both arrays are indexed by track in the same order as sampleBuffers, and they
                // are handed together to PreparedState.
                int trackCount = value0.sampleBuffers.length;
                TrackGroup[] trackGroups = new TrackGroup[trackCount];
                boolean[] trackIsAudioVideo = new boolean[trackCount];
                value0.durationUs = seekInfo.getDurationUs();
                for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                    Format format = value0.sampleBuffers[trackIndex].getFormat();
                    boolean audioOrVideo;
                    String mimeType = format.m;
                    boolean isAudio = playback.MimeTypeChecks.isAudio(mimeType);

                    if (isAudio || playback.MimeTypeChecks.isVideo(mimeType)) {

                        audioOrVideo = true;
                    } else {

                        audioOrVideo = false;
                    }
                    trackIsAudioVideo[trackIndex] = audioOrVideo;
                    // The non-short-circuit OR accumulates the flag: once any track is audio or
                    // video, it stays true for the rest of the loop.
                    value0.hasAudioOrVideo = audioOrVideo | value0.hasAudioOrVideo;
                    IcyHeaders icyHeaders = value0.icyHeaders;
                    if (icyHeaders != null) {
                        // ICY metadata is attached only to audio tracks or tracks flagged as ICY
                        // tracks; existing metadata is merged rather than replaced.
                        if (isAudio || value0.trackStates[trackIndex].isIcyTrack) {

                            Metadata metadata = format.k;
                            if (metadata == null) {
                                metadata = new Metadata(icyHeaders);
                            } else {
                                metadata = metadata.a(icyHeaders);
                            }

                            format = format.a(format.p, metadata);
                        }
                        // An audio bitrate of -1 means unknown, and only then is the ICY header
                        // value used; a header value of -1 leaves the format unchanged.
                        if (isAudio && format.i_3 == -1) {
                            int icyValue = icyHeaders.e;
                            if (icyValue != -1) {
                                // Rebuilds the format with icyValue in the fifth constructor slot
                                // and every other field copied unchanged. For example, an unknown
                                // bitrate of -1 with a header value of 128000 yields a format
                                // carrying 128000.
                                format = new Format(format.e, format.f, format.g, format.h, icyValue, format.j, format.k, format.l, format.m, format.n, format.o, format.p, format.q, format.r, format.s, format.t, format.u, format.v, format.x, format.w, format.y, format.z, format.A, format.B, format.C, format.D, format.E, format.F, format.G);
                            }
                        }
                    }
                    // Each track gets its own single-format group, in buffer order.
                    trackGroups[trackIndex] = new TrackGroup(format);
                }
                // dataType becomes 7 only when the content length is unknown (-1) and the duration
                // also equals the Long.MIN_VALUE + 1 sentinel. A known length or a known duration
                // gives 1.
                int state = value0.contentLength == -1L && seekInfo.getDurationUs() == -9223372036854775807L ? 7 : 1;
                value0.dataType = state;
                value0.preparedState = new StreamPeriod.PreparedState(seekInfo, new TrackGroupArray(trackGroups), trackIsAudioVideo);
                // prepared is set before the listener and the callback run, so a re-entrant run of
                // this kind stops at the first guard.
                value0.prepared = true;
                ((StreamSource) value0.listener).onSourceInfoRefreshed(value0.durationUs, seekInfo.isSeekable());
                TrackPeriod.Callback invoker = value0.callback;
                // A null callback throws here, after the period is already marked prepared and the
                // listener has already been told.
                Objects.requireNonNull(invoker);
                invoker.onPrepared(value0);
                return;
            case 1:
                display.Refresher value1 = (display.Refresher) target;
                // The flag is set first, so it is already true when update() runs.
                value1.updateRequested = true;
                value1.update();
                return;
            case 2:
                states.StateMachine value2 = (states.StateMachine) target;
                // The counter and payload are cleared before the transition, so the machine enters
                // RESET with an empty context.
                value2.context.count = 0;
                value2.context.payload = null;
                value2.moveTo(states.State.RESET);
                return;
            case 3:
                ((overlay.OverlayController) target).close();
                return;
            case 4:
                ((f_2) target).n();
                return;
            case 5:
                AdFailureNotifier value5 = (AdFailureNotifier) target;
                // With no listener, nothing is sent. A RemoteException from the listener is logged
                // and not rethrown.
                if (value5.adapter.listener != null) {
                    try {
                        value5.adapter.listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        logging.AdLog.log("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            case 6:
                ((QueuedTask) target).perform();
                return;
            case 7:
                ((DelayedTask) target).perform();
                return;
            case 8:
                String[] args = new String[0];
                int staticState = l0_2.v;
                ((l0_2) target).c("surfaceDestroyed", args);
                return;
            case 9:
                // Removes this exact listener object from the registry held by the Services
                // singleton.
                Services.instance.listenerRegistry.listeners.remove((RegisteredListener) target);
                return;
            case 10:
                p0_2 value10 = (p0_2) target;
                value10.e.B0();
                overlay.OverlayController value10Overlay = value10.e.A();
                // When an overlay exists, its content view is detached from the root layout before
                // finishClose(true) runs. With a null overlay, nothing further happens.
                if (value10Overlay != null) {
                    value10Overlay.rootLayout.removeView(value10Overlay.contentView);
                    value10Overlay.finishClose(true);
                    return;
                }
                return;
            case 11:
                ((o0_2) target).destroy();
                return;
            case 12:
                r0_2.Y((r0_2) target);
                return;
            case 13:
                ((r5_2) target).m(new AdStatus(3));
                return;
            case 14:
                ((ThrottleState) target).inProgress = false;
                return;
            case 15:
                ((PostedTask) target).execute();
                return;
            case 16:
                com.google.android.gms.internal.ads.m1_2 value16 = (com.google.android.gms.internal.ads.m1_2) target;
                if (value16.k == null) {
                    // The view is created lazily, only once, from the context of h, with width -1
                    // (match parent) and height 0.
                    value16.k = new View(value16.h.getContext());
                    value16.k.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                }
                // Adding the view only when h is not already its parent avoids a second addView of
                // the same child, which Android rejects for a view that already has a parent.
                if (value16.h != value16.k.getParent()) {
                    value16.h.addView(value16.k);
                    return;
                }
                return;
            case 17:
                AdInitializer value17 = (AdInitializer) target;

                InitStatusReporter reporter = value17.statusReporter;
                // All checks and updates of the reporter run under the reporter's monitor, and the
                // flag is set inside that block, so init_finished is reported at most once.
                synchronized (reporter) {
                    // Reporting needs three things: the enabling flag true, the suppressing flag
                    // false, and no earlier report.
                    if (FlagConfig.instance.store.get(Flags.initReportingEnabled).booleanValue() && !FlagConfig.instance.store.get(Flags.initReportingSuppressed).booleanValue() && !reporter.initFinishedReported) {
                        Map<String, String> eventInfo = reporter.newEvent();
                        ((HashMap) eventInfo).put("action", "init_finished");
                        reporter.pendingEvents.add(eventInfo);
                        // Every queued event is sent, including ones added before this point, with
                        // the new init_finished event last.
                        for (Map<String, String> event : reporter.pendingEvents) {
                            reporter.sink.send(event);
                        }
                        reporter.initFinishedReported = true;
                    }
                }

                // Initialization listeners are notified after the lock is released, whether or not
                // the event was sent.
                value17.lifecycleTracker.dispatch(InitCallbacks::onInitialized);
                value17.fallbackDone = true;
                return;
            case 18:
                ((ScheduledTask) target).execute();
                return;
            case 19:
                ((DeferredTask) target).execute();
                return;
            case 20:
                ((AsyncStep) target).proceed();
                return;
            case 21:
                ((FailureListener) ((p2_2) target).d.h).onFailure(ErrorFactory.create(6, null, null));
                return;
            case 22:
                t2_2 value22 = (t2_2) target;
                Objects.requireNonNull(value22);
                // Calls x4(5) on the current thread when the runtime's thread check allows it.
                // Otherwise it wraps the target in a FailureRunnable and hands it to the executor
                // returned by e_4.f().
                if (AdRuntime.instance.threadChecks.canRunInline()) {
                    value22.x4(5);
                    return;
                } else {
                    value22.e_4.f().execute(new FailureRunnable(value22));
                    return;
                }
            case 23:
                ((w2_2) target).w4(5);
                return;
            case 24:
                ((WorkerTask) target).complete();
                return;
            case 25:
                ((h3_2) target).d.K(ErrorFactory.create(6, null, null));
                return;
            case 26:
                ((h3_2) ((com.google.android.gms.internal.ads.y_2) target).h).e.k();
                return;
            // Uses the same error delivery as kind 25, on a j3_2 target.
            case 27:
                ((j3_2) target).d.K(ErrorFactory.create(6, null, null));
                return;
            case 28:
                ((LoaderTask) target).complete();
                return;
            // Reached only for kind 29, the TaskOwner constructor, because the constructors assign
            // no other values.
            default:
                ((TaskOwner) target).handler.process();
        }
    }
}
