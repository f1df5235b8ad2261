/*
 * Turns ad lifecycle callbacks into reports. Each event writes keys into the shared ReportParams
 * value map. Load success and load failure then pass the whole params object to the EventReporter.
 * The request-prepared callback first lets params take data from the request and the signal store.
 * Network info only adds keys and sends nothing, so its values go out with whichever report is
 * sent next.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzym;

import java.util.Objects;

public final class AdEventReporter implements AdLifecycleListener, AdStateListener, AdSignalListener {
    public final ReportParams params;
    public final EventReporter reporter;
    public final AdSignalStore signalSink;

    public AdEventReporter(ReportParams params, EventReporter reporter, AdSignalStore signalSink) {
        this.params = params;
        this.reporter = reporter;
        this.signalSink = signalSink;
    }

    @Override
    public final void onRequestPrepared(AdRequestContext requestContext) {
        this.params.applyRequest(requestContext, this.signalSink);
    }

    @Override
    public final void onAdFailedToLoad(zzym zzym) {
        ReportParams params = this.params;
        params.values.put("action", "ftl");
        // The failure's e field is stored as text under "ftl" and its g field under "ed". Each
        // send puts its own "action" value over the previous one.
        params.values.put("ftl", String.valueOf(zzym.e));
        params.values.put("ed", zzym.g);
        this.reporter.send(this.params);
    }

    @Override
    public final void onAdLoaded() {
        ReportParams params = this.params;
        params.values.put("action", "loaded");
        this.reporter.send(params);
    }

    @Override
    public final void onNetworkInfoReceived(zzawc zzawc) {
        ReportParams params = this.params;
        Bundle bundle = zzawc.e;
        Objects.requireNonNull(params);
        // Each key is copied only when the bundle holds it, so a bundle without "cnt" or "gnt"
        // leaves any earlier value in the map as it was.
        if (bundle.containsKey("cnt")) {
            params.values.put("network_coarse", Integer.toString(bundle.getInt("cnt")));
        }
        if (bundle.containsKey("gnt")) {
            params.values.put("network_fine", Integer.toString(bundle.getInt("gnt")));
        }
    }
}
