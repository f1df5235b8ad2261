/*
 * Each get call takes whatever the injected provider returns and wraps it in a new
 * SignalContainer. Nothing is cached here.
 */
package app.ads;

import com.google.android.gms.internal.ads.i2_2;

public final class SignalContainerProvider implements Provider<SignalContainer> {
    public final InjectionProvider<i2_2> provider;

    public SignalContainerProvider(InjectionProvider<i2_2> provider) {
        this.provider = provider;
    }

    @Override
    public final SignalContainer get() {
        i2_2 instance = provider.get();
        return new SignalContainer(instance);
    }
}
