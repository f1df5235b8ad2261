/*
 * Dependency-injection provider that builds a new RendererBinding on each get call from seven
 * injected providers. Only the first is asked through its get method. The others are cast to
 * concrete module or factory types and read directly: the holder factory's create, fields of the
 * renderer, click tracker and event source modules, the config module's holder payload cast to
 * b1_2, and the view group module's provide.
 */
package app.ads;

import android.view.ViewGroup;

// Creates the renderer binding from its injected parts.
public final class RendererProvider implements Provider<RendererBinding> {

    public final InjectionProvider<com.google.android.gms.internal.ads.t0_2> adSourceProvider;

    public final InjectionProvider<ProviderHolder> holderProvider;

    public final InjectionProvider<NativeRenderer> rendererProvider;

    public final InjectionProvider<ClickTracker> clickTrackerProvider;

    public final InjectionProvider<AdEventSource> eventSourceProvider;

    public final InjectionProvider<com.google.android.gms.internal.ads.b1_2> configProvider;

    public final InjectionProvider<ViewGroup> viewGroupProvider;

    /**
     * The arguments are stored in the same order in which get passes their products to
     * RendererBinding.
     */
    public RendererProvider(InjectionProvider<com.google.android.gms.internal.ads.t0_2> injectionProvider, InjectionProvider<ProviderHolder> injectionProvider2, InjectionProvider<NativeRenderer> injectionProvider3, InjectionProvider<ClickTracker> injectionProvider4, InjectionProvider<AdEventSource> injectionProvider5, InjectionProvider<com.google.android.gms.internal.ads.b1_2> injectionProvider6, InjectionProvider<ViewGroup> injectionProvider7) {
        this.adSourceProvider = injectionProvider;
        this.holderProvider = injectionProvider2;
        this.rendererProvider = injectionProvider3;
        this.clickTrackerProvider = injectionProvider4;
        this.eventSourceProvider = injectionProvider5;
        this.configProvider = injectionProvider6;
        this.viewGroupProvider = injectionProvider7;
    }

    @Override
    public final RendererBinding get() {
        // These casts fix which classes may be injected. Any other InjectionProvider given as the
        // second to seventh argument throws ClassCastException here, not at construction.
        return new RendererBinding(this.adSourceProvider.get(), ((ProviderHolderFactory) this.holderProvider).create(), ((NativeRendererModule) this.rendererProvider).renderer, ((ClickTrackerModule) this.clickTrackerProvider).tracker, ((AdEventSourceModule) this.eventSourceProvider).source, (com.google.android.gms.internal.ads.b1_2) ((AdConfigModule) this.configProvider).holder.payload, ((ViewGroupModule) this.viewGroupProvider).provide());
    }
}
