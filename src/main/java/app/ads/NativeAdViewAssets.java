/*
 * Native ad view that passes the view, web view holder and render config up to f2_2, with null as
 * the second argument. It ignores the listener set given to p and returns an empty
 * AdViewListenerSet instead.
 */
package app.ads;

import android.view.View;

import java.util.Collections;
import java.util.Set;

// Native ad view that registers no ad view listeners.
public final class NativeAdViewAssets extends com.google.android.gms.internal.ads.f2_2 {
    public NativeAdViewAssets(View view, WebViewHolder webViewHolder, AdRenderConfig renderConfig) {
        super(view, null, webViewHolder, renderConfig);
    }

    @Override
    public final AdViewListenerSet p(Set<ListenerEntry<AdViewListener>> set) {
        return new AdViewListenerSet(Collections.emptySet());
    }
}
