/*
 * Relays ad lifecycle callbacks from AdListenerStub to an AdListener supplied at construction.
 * Each override reads the field into a local and calls the matching listener method only when it
 * is non-null. A forwarder built with null therefore drops every event.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzym;

import listener.AdListener;

// Forwards ad events to an optional listener
public final class AdEventForwarder extends AdListenerStub {
    public final AdListener listener; // Nullable

    public AdEventForwarder(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdLoadedResponse(zzym zzymVar) {
        // zzymVar must be non-null whenever a listener is set, because g() is called on it
        // unchecked and the result is delivered through the listener's onAdFailedToLoad. With no
        // listener, the argument is never touched.
        AdListener listener = this.listener; // Nullable
        if (listener != null) {
            listener.onAdFailedToLoad(zzymVar.g());
        }
    }

    @Override
    public final void onAdClosed() {
        AdListener listener = this.listener; // Nullable
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdOpened() {
        AdListener listener = this.listener; // Nullable
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final void onAdImpression() {
        AdListener listener = this.listener; // Nullable
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdListener listener = this.listener; // Nullable
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        AdListener listener = this.listener; // Nullable
        if (listener != null) {
            listener.onAdSwipeGestureClicked();
        }
    }
}
