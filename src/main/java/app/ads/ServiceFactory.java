/*
 * Produces one of three ad service objects from the same four injected providers. The constructor
 * overload that was called fixes the mode. Each get call pulls fresh values from the providers.
 * The config, params and session providers are cast to AdConfigProvider, RequestParamsProvider and
 * SessionInfoProvider, so any other implementation throws ClassCastException. The first
 * constructor argument only selects the overload and is not kept.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzayo;
import com.google.android.gms.internal.ads.zzbbq;

import support.ModeOption;

public final class ServiceFactory implements ValueProvider {
    /**
     * Holds 0, 1 or 2 depending on which constructor ran, and get switches on it.
     */
    public final int mode;
    public final InjectionProvider<zzbbq> adConfigProvider;
    public final InjectionProvider<Context> contextProvider;
    public final InjectionProvider<AdRequestParams> settingsProvider;
    public final InjectionProvider<AdSessionInfo> signalProvider;

    public ServiceFactory(com.google.android.gms.internal.ads.f2_2 factory, InjectionProvider contextProvider, InjectionProvider adConfigProvider, InjectionProvider settingsProvider, InjectionProvider signalProvider) {
        this.mode = 0;
        this.contextProvider = contextProvider;
        this.adConfigProvider = adConfigProvider;
        this.settingsProvider = settingsProvider;
        this.signalProvider = signalProvider;
    }

    public ServiceFactory(AdModule module, InjectionProvider contextProvider, InjectionProvider adConfigProvider, InjectionProvider settingsProvider, InjectionProvider signalProvider) {
        this.mode = 1;
        this.contextProvider = contextProvider;
        this.adConfigProvider = adConfigProvider;
        this.settingsProvider = settingsProvider;
        this.signalProvider = signalProvider;
    }

    public ServiceFactory(com.google.android.gms.internal.ads.h_2 owner, InjectionProvider contextProvider, InjectionProvider adConfigProvider, InjectionProvider settingsProvider, InjectionProvider signalProvider) {
        this.mode = 2;
        this.contextProvider = contextProvider;
        this.adConfigProvider = adConfigProvider;
        this.settingsProvider = settingsProvider;
        this.signalProvider = signalProvider;
    }

    @Override
    public final Object get() {
        Object result;
        switch (this.mode) {
            case 0:
                // Mode 0 passes the context, config, params and session info straight to the
                // static f2_2.q call and returns its result.
                return com.google.android.gms.internal.ads.f2_2.q(this.contextProvider.get(), ((AdConfigProvider) this.adConfigProvider).getConfig(), ((RequestParamsProvider) this.settingsProvider).getParams(), ((SessionInfoProvider) this.signalProvider).getSessionInfo());
            case 1: {
                // Mode 1 never reads the session provider.
                Context context = this.contextProvider.get();
                zzbbq config = ((AdConfigProvider) this.adConfigProvider).getConfig();
                AdRequestParams params = ((RequestParamsProvider) this.settingsProvider).getParams();
                // A new ModeOption with value 2 is built on every call.
                ModeOption modeOption = new ModeOption(2);
                zzayo options = params.options;
                // Without request options this mode returns null instead of an a0_2, so callers
                // must handle null. Example: params whose options field is null produce null here.
                if (options != null) {
                    result = new com.google.android.gms.internal.ads.a0_2(context, config, options, params.source.key, modeOption, null);
                } else {
                    result = null;
                }
                return result;
            }
            default: {
                Context context = this.contextProvider.get();
                zzbbq config = ((AdConfigProvider) this.adConfigProvider).getConfig();
                AdRequestParams params = ((RequestParamsProvider) this.settingsProvider).getParams();
                // Mode 2 bundles all four values, with a trailing 1, into an AdContextBundle, and
                // binds it to the background executor.
                return new BoundTask<>(new AdContextBundle(context, config, params, ((SessionInfoProvider) this.signalProvider).getSessionInfo(), 1), AdExecutors.background);
            }
        }
    }
}
