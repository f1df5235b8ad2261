/*
 * Groups the request configuration, signal component and loader used for one ad request. All three
 * fields are final and are set only by the constructor.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzawc;

/** Holds the parts used for one ad request. */
public final class AdRequestBundle<AdT extends AdBase> {
    public final zzawc requestConfig;
    public final RequestComponent signalProvider;
    public final AdLoader<AdT> adLoader;
    public AdRequestBundle(
            RequestComponent signalProvider,
            zzawc requestConfig,
            AdLoader<AdT> adLoader) {
        this.signalProvider = signalProvider;
        this.requestConfig = requestConfig;
        this.adLoader = adLoader;
    }
}
