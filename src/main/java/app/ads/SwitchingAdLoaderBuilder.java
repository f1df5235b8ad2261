/*
 * Builds one of three component types, chosen by the mode fixed at construction. Mode 0 gives
 * PrimaryAdComponent, mode 1 gives SecondaryAdComponent, and any other value goes through
 * createDefault. The setters store the same field whatever the mode. Each build checks the ad unit
 * and provider holder, passes the event module, listener module and options unchecked, and creates
 * fresh helper objects.
 */
package app.ads;

import common.ChiSquareDistribution;

import v4.IndexedProvider;

public final class SwitchingAdLoaderBuilder implements ComponentBuilder {

    /**
     * No setter fills the ad unit or provider holder, so they must be assigned directly before
     * build().
     */
    public AdUnitModule adUnitHolder;
    public ProviderHolder adListenerHolder;
    public EventModule adRequestHolder;
    public ListenerModule adCallbackHolder;
    public com.google.android.gms.internal.ads.a3_2 nativeOptions;

    /**
     * The root component and the mode are fixed for the life of the builder.
     */
    public final RootComponent loaderFactory;
    public final int mode;

    @Override
    public final ComponentBuilder setEventModule(EventModule eventModule) {
        // Every branch stores the same field, so the mode does not change what the setters do.
        switch (this.mode) {
            case 0:
                this.adRequestHolder = eventModule;
                return this;
            case 1:
                this.adRequestHolder = eventModule;
                return this;
            default:
                this.adRequestHolder = eventModule;
                return this;
        }
    }

    @Override
    public final ComponentBuilder setListenerModule(ListenerModule listenerModule) {
        switch (this.mode) {
            case 0:
                this.adCallbackHolder = listenerModule;
                return this;
            case 1:
                this.adCallbackHolder = listenerModule;
                return this;
            default:
                this.adCallbackHolder = listenerModule;
                return this;
        }
    }

    @Override
    public final ComponentBuilder setOptions(com.google.android.gms.internal.ads.a3_2 options) {
        switch (this.mode) {
            case 0:
                this.nativeOptions = options;
                return this;
            case 1:
                this.nativeOptions = options;
                return this;
            default:
                this.nativeOptions = options;
                return this;
        }
    }

    /**
     * build() uses this for any mode other than 0 or 1. It can also be called directly, whatever
     * the mode.
     */
    public LoaderComponent createDefault() {
        ChiSquareDistribution.checkRequired(this.adUnitHolder, AdUnitModule.class);
        ChiSquareDistribution.checkRequired(this.adListenerHolder, ProviderHolder.class);
        return new DefaultAdComponent(this.loaderFactory, new com.google.android.gms.internal.ads.q0_2(1), new IndexedFactory(3), new IndexedProvider(1), new IndexedCallback(3), this.adUnitHolder, this.adListenerHolder, new IndexedProvider(2), this.adRequestHolder, this.adCallbackHolder, this.nativeOptions);
    }

    @Override
    public final Object build() {
        // For example, mode 1 yields a SecondaryAdComponent, while mode 7 or -1 falls to the
        // default component.
        switch (this.mode) {
            case 0:
                ChiSquareDistribution.checkRequired(this.adUnitHolder, AdUnitModule.class);
                ChiSquareDistribution.checkRequired(this.adListenerHolder, ProviderHolder.class);
                return new PrimaryAdComponent(this.loaderFactory, new com.google.android.gms.internal.ads.q0_2(1), new IndexedFactory(3), new IndexedProvider(1), new IndexedCallback(3), this.adUnitHolder, this.adListenerHolder, new IndexedProvider(2), this.adRequestHolder, this.adCallbackHolder, this.nativeOptions);
            case 1:
                ChiSquareDistribution.checkRequired(this.adUnitHolder, AdUnitModule.class);
                ChiSquareDistribution.checkRequired(this.adListenerHolder, ProviderHolder.class);
                return new SecondaryAdComponent(this.loaderFactory, new com.google.android.gms.internal.ads.q0_2(1), new IndexedFactory(3), new IndexedProvider(1), new IndexedCallback(3), this.adUnitHolder, this.adListenerHolder, new IndexedProvider(2), this.adRequestHolder, this.adCallbackHolder, this.nativeOptions);
            default:
                return this.createDefault();
        }
    }

    public SwitchingAdLoaderBuilder(RootComponent loaderFactory, int mode) {
        this.mode = mode;
        // Each branch assigns loaderFactory, so the final field is set on every path.
        switch (mode) {
            case 0:
                this.loaderFactory = loaderFactory;
                return;
            case 1:
                this.loaderFactory = loaderFactory;
                return;
            default:
                this.loaderFactory = loaderFactory;
        }
    }
}
