/*
 * One factory class serves eight products, chosen by caseId. create switches on caseId and builds
 * a new object on each call from the same six provider slots, whose meaning depends on the case.
 * Some slots are read through get() and others by casting the provider to a concrete factory, so
 * each case needs providers of the matching classes or create throws ClassCastException. Any
 * caseId outside 0 to 6 takes the default branch.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzyx;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceFactory implements InstanceFactory {
    public final int caseId;

    public final InjectionProvider<Context> contextProvider;

    public final InjectionProvider<RendererConfig> rendererConfigProvider;
    public final InjectionProvider<ViewConfig> viewConfigProvider;
    public final InjectionProvider<AdConfig> adConfigProvider;
    public final InjectionProvider<EventTracker> eventTrackerProvider;
    public final InjectionProvider<AdRequestContext> requestContextProvider;

    public AdServiceFactory(InjectionProvider contextProvider, InjectionProvider rendererConfigProvider, InjectionProvider viewConfigProvider, InjectionProvider requestContextProvider, InjectionProvider adConfigProvider, InjectionProvider eventTrackerProvider, int caseId) {
        this.caseId = caseId;
        // Every caseId stores the six providers the same way; the switch changes nothing here.
        switch (caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            default:
                this.contextProvider = contextProvider;
                this.rendererConfigProvider = rendererConfigProvider;
                this.viewConfigProvider = viewConfigProvider;
                this.requestContextProvider = requestContextProvider;
                this.adConfigProvider = adConfigProvider;
                this.eventTrackerProvider = eventTrackerProvider;
                break;
        }
    }

    @Override
    public final Object create() {
        switch (caseId) {
            case 0: {
                // Case 0 reads the context, request context and ad config straight from their
                // factories, so those slots must hold a ContextFactory, a RequestContextFactory
                // and an AdConfigFactory.
                Context context = ((ContextFactory) contextProvider).context();
                return new AdViewAssembler(context, this.rendererConfigProvider.get(), (ViewConfig) this.viewConfigProvider.get(), (AdRequestContext) ((RequestContextFactory) this.requestContextProvider).requestContext(), (AdConfig) ((AdConfigFactory) this.adConfigProvider).adConfig(), (EventTracker) this.eventTrackerProvider.get());
            }
            case 1: {
                // Slot names do not match their use here. The requestContext slot supplies the
                // Context through AppContextFactory, and the adConfig slot supplies the version
                // info through VersionInfoFactory.
                return new ComponentAssembler((ComponentSource) this.contextProvider.get(), (com.google.android.gms.internal.ads.a2_2) this.rendererConfigProvider.get(), (com.google.android.gms.internal.ads.u1_2) this.viewConfigProvider.get(), (Context) ((AppContextFactory) (Object) this.requestContextProvider).context(),
                        (zzbbq) ((VersionInfoFactory) (Object) this.adConfigProvider).versionInfo(), (ComponentOptions) this.eventTrackerProvider.get());
            }
            case 2: {
                // All six slots are read with get() and cast: a Context, a zzyx, a String, an h3_2
                // (the type the default case builds), a load config and a load tracker.
                return new com.google.android.gms.internal.ads.n2_2((Context) this.contextProvider.get(), (zzyx) this.rendererConfigProvider.get(), (String) this.viewConfigProvider.get(), (com.google.android.gms.internal.ads.h3_2) this.requestContextProvider.get(), (AdLoadConfig) this.adConfigProvider.get(), (AdLoadTracker) this.eventTrackerProvider.get());
            }
            case 3: {
                SignalState signalState = new SignalState();
                ((IntValueFactory) (Object) this.rendererConfigProvider).value().intValue();
                // The final argument is the static AdExecutors.executor; if it is null,
                // requireNonNull throws NullPointerException with the given message.
                return new SignalLoader(signalState, (Context) ((AppContextFactory) (Object) this.viewConfigProvider).context(), (com.google.android.gms.internal.ads.e0_2) this.requestContextProvider.get(), (ScheduledExecutorService) this.adConfigProvider.get(), Objects.requireNonNull(AdExecutors.executor, "Cannot return null from a non-@Nullable @Provides method"));
            }
            case 4: {
                // Cases 4 and 6 differ only in the loader factory cast (primary or secondary) and
                // the loader type they return. Each call gets a new LoaderState.
                return new PrimaryAdLoader((Context) this.contextProvider.get(), (Executor) this.rendererConfigProvider.get(), (com.google.android.gms.internal.ads.t0_2) this.viewConfigProvider.get(), (AdapterLoader) ((PrimaryLoaderFactory) (Object) this.requestContextProvider).loader(), (AdLoaderSupport) this.adConfigProvider.get(), new LoaderState());
            }
            case 5: {
                // Case 5 casts the requestContext slot's value to PrimaryAdLoader, the type case 4
                // builds, and takes its version info from the eventTracker slot's factory.
                return new com.google.android.gms.internal.ads.t2_2((com.google.android.gms.internal.ads.t0_2) this.contextProvider.get(), (Context) this.rendererConfigProvider.get(), (String) this.viewConfigProvider.get(), (PrimaryAdLoader) this.requestContextProvider.get(), (AdLoaderSupport) this.adConfigProvider.get(), (zzbbq) ((VersionInfoFactory) (Object) this.eventTrackerProvider).versionInfo());
            }
            case 6: {
                return new SecondaryAdLoader((Context) this.contextProvider.get(), (Executor) this.rendererConfigProvider.get(), (com.google.android.gms.internal.ads.t0_2) this.viewConfigProvider.get(), (AdapterLoader) ((SecondaryLoaderFactory) (Object) this.requestContextProvider).loader(), (AdLoaderSupport) this.adConfigProvider.get(), new LoaderState());
            }
            default: {
                // Also handles case 7 and any other id. The requestContext and adConfig slots
                // supply the load config and tracker here.
                return new com.google.android.gms.internal.ads.h3_2((Context) this.contextProvider.get(), (Executor) this.rendererConfigProvider.get(), (com.google.android.gms.internal.ads.t0_2) this.viewConfigProvider.get(), (AdLoadConfig) this.requestContextProvider.get(), (AdLoadTracker) this.adConfigProvider.get(), new LoaderState());
            }
        }
    }
}
