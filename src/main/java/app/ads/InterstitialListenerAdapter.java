/*
 * Turns interstitial listener callbacks into AdEvent records tagged with the load's request id and
 * passes them to the EventLogger; the left-application and impression callbacks record nothing.
 */
package app.ads;

import adlog.AdEvent;

import com.google.android.gms.internal.ads.zzym;

public final class InterstitialListenerAdapter extends AdListenerBase {
    public final LoadTiming loadTiming;
    public final EventLogger eventLogger;

    public InterstitialListenerAdapter(LoadTiming loadTiming, EventLogger eventLogger) {
        this.loadTiming = loadTiming;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onAdClosed() {
        AdEvent event = new AdEvent("interstitial");
        event.requestId = loadTiming.id;
        event.eventName = "onAdClosed";
        eventLogger.logEvent(event);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // Failures are logged by request id and numeric code rather than as an AdEvent.
        eventLogger.logLoadFailure(loadTiming.id, errorCode);
    }

    @Override
    public final void onAdFailedToLoadWithError(zzym error) {
        // Follows the same path as the int overload, taking the code from the error's e field.
        eventLogger.logLoadFailure(loadTiming.id, error.e);
    }

    @Override
    public final void onAdLoaded() {
        AdEvent event = new AdEvent("interstitial");
        event.requestId = loadTiming.id;
        event.eventName = "onAdLoaded";
        eventLogger.logEvent(event);
    }

    @Override
    public final void onAdOpened() {
        AdEvent event = new AdEvent("interstitial");
        event.requestId = loadTiming.id;
        event.eventName = "onAdOpened";
        eventLogger.logEvent(event);
    }

    @Override
    public final void onAdLeftApplication() {
        // Not logged.
    }

    @Override
    public final void onAdClicked() {
        AdEvent event = new AdEvent("interstitial");
        event.requestId = loadTiming.id;
        // Clicks bypass logEvent: the event is serialized and sent straight to the logger's
        // eventSink, which is cast to EventSink.
        event.eventName = "onAdClicked";
        ((EventSink) eventLogger.eventSink).send(AdEvent.serialize(event));
    }

    @Override
    public final void onAdImpression() {
    }
}
