/*
 * Answers a message by posting nativeAdViewSignalsReady on the ad view, carrying its view signals
 * as JSON.
 */
package app.ads;

import java.util.Map;

import org.json.JSONObject;

// Sends the native ad view signals, or an empty object when there are none.
public final class NativeAdViewSignalsHandler implements MessageHandler {

    @Override
    public final void handle(Object obj, Map map) {
        com.google.android.gms.internal.ads.o0_2 adView = (com.google.android.gms.internal.ads.o0_2) obj;
        ViewSignalsSource signalsSource = adView.v0();
        // A missing signals source and a source that returns null both send an empty JSONObject,
        // so each of the three paths posts the event exactly once.
        if (signalsSource == null) {
            adView.D("nativeAdViewSignalsReady", new JSONObject());
            return;
        }
        JSONObject signals = signalsSource.getViewSignals();
        if (signals != null) {
            adView.D("nativeAdViewSignalsReady", signals);
        } else {
            adView.D("nativeAdViewSignalsReady", new JSONObject());
        }
    }
}
