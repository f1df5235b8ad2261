/*
 * Handles messages in one of two ways, picked by the constructor. Mode 0 finishes setting up a JS
 * engine unless its holder reports status -1 or 1. Mode 1 hides, detaches and destroys the policy
 * validator overlay's ad view and drops its scroll listener. The engine, secondary and holder
 * fields change type with mode, so each branch casts them back.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.Map;
import java.util.Objects;

import logging.AdLog;

public final class ViewPolicyGmsgHandler implements GmsgHandler {

    /**
     * Set to 0 by the JS engine constructor and to 1 by the overlay constructor.
     */
    public final int mode;
    public final Object engine;
    public final Object secondary;
    public final Object holder;

    public ViewPolicyGmsgHandler(PolicyValidatorOverlay policyViewOverlay, WindowManager windowManager, View webView) {
        this.mode = 1;
        this.engine = policyViewOverlay;
        this.secondary = windowManager;
        this.holder = webView;
    }

    public ViewPolicyGmsgHandler(com.google.android.gms.internal.ads.q_2 holder, JsEngineHolder engine, JsEngine
            secondary) {
        this.mode = 0;
        this.holder = holder;
        this.engine = engine;
        this.secondary = secondary;
    }

    @Override public final void onGmsg(Object o, Map map) {
        switch (this.mode) {
            case 0: {
                GmsgTarget engineTarget = (GmsgTarget)o;
                // Locks on the holder's lock object so the status check and the field updates
                // happen as one step.
                synchronized (((com.google.android.gms.internal.ads.q_2)holder).a) {
                    // Status -1 or 1 stops the handler without any change; any other status goes
                    // on to register the handlers.
                    if (((JsEngineHolder)engine).getStatus() == -1 || ((JsEngineHolder)engine).getStatus() == 1) {
                        return;
                    }
                    ((com.google.android.gms.internal.ads.q_2)holder).g = 0;
                    ((JsEngine)secondary).registerGmsgHandler("/log", GmsgHandlers.LOG);
                    ((JsEngine)secondary).registerGmsgHandler("/result", GmsgHandlers.RESULT);
                    ((com.google.android.gms.internal.ads.i0_2)((JsEngineHolder)engine).resolver).a((JsEngine)secondary);
                    ((com.google.android.gms.internal.ads.q_2)holder).f = (JsEngineHolder)engine;
                    // Reached only after the /log and /result handlers are registered, the
                    // resolver has received the engine, and the holder has stored the engine
                    // holder.
                    AdLog.logDebug("Successfully loaded JS Engine.");
                    return;
                }
            }
            case 1: {
                com.google.android.gms.internal.ads.o0_2 adView = (com.google.android.gms.internal.ads.o0_2)o;
                // Throws NullPointerException if no overlay was supplied.
                Objects.requireNonNull((PolicyValidatorOverlay)engine);
                AdLog.logInfo("Hide native ad policy validator overlay.");
                // 8 is View.GONE, so the view is hidden before it is removed.
                adView.H().setVisibility(8);
                // Only a view that has a window token is attached to a window, so removeView is
                // skipped otherwise.
                if (adView.H().getWindowToken() != null) {
                    ((WindowManager)secondary).removeView(adView.H());
                }
                adView.destroy();
                ViewTreeObserver viewTreeObserver = ((View)holder).getViewTreeObserver();
                // The listener is removed only when it exists and the observer is still alive,
                // since removing it from a dead ViewTreeObserver throws.
                if (((PolicyValidatorOverlay)engine).scrollChangedListener != null && viewTreeObserver != null && viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnScrollChangedListener(((PolicyValidatorOverlay) engine).scrollChangedListener);
                    return;
                }
                return;
            }
        }
    }
}
