/*
 * Injection provider that makes a new SignalStore on every get(), taking a Context and an
 * RtbComponentFactory from the two wrapped providers at that moment; it keeps no instance itself.
 */
package app.ads;

import android.content.Context;

public final class SignalStoreProvider implements Provider<SignalStore> {
    public final InjectionProvider<RtbComponentFactory> cacheProvider;
    public final InjectionProvider<Context> contextProvider;

    public SignalStoreProvider(InjectionProvider<Context> contextProvider, InjectionProvider<RtbComponentFactory> cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final SignalStore get() {
        return new SignalStore(this.contextProvider.get(), this.cacheProvider.get());
    }
}
