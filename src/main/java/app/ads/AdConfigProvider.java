/*
 * Supplies the zzbbq ad configuration held in a ServiceModule's adConfig field, casting it and
 * refusing null.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.Objects;

public final class AdConfigProvider implements ValueProvider {
    public final ServiceModule module;

    public AdConfigProvider(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public final zzbbq getConfig() {
        zzbbq config = (zzbbq) this.module.adConfig;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    /**
     * Untyped ValueProvider entry point with the same cast and null check as getConfig.
     */
    @Override
    public final Object get() {
        zzbbq config = (zzbbq) this.module.adConfig;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
