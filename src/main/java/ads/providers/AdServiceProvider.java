/*
 * Builds one of ten ad service objects on demand from seven shared provider slots, with the
 * integer kind picking the recipe in get(). The constructor stores every slot unchanged whatever
 * the kind, so kind only takes effect in get(). Each recipe reads the slots in its own order and
 * casts them to the types it needs, sometimes casting a slot to a module class and calling its
 * provide() or get() instead of the slot's own get(). A slot therefore holds different things per
 * kind, and a mismatch surfaces as a ClassCastException from get(), not from the constructor.
 * Every call to get() constructs a new result object.
 */
package ads.providers;

import android.content.Context;

import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzyx;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import ads.AdConfiguration;
import ads.AdConfigurationModule;
import ads.AdEventEmitter;
import ads.AdExtras;
import ads.AdLoaderTask;
import ads.AdParams;
import ads.AdParamsModule;
import ads.AdRenderer;
import ads.AdResponseData;
import ads.AdSession;
import ads.AdapterCache;
import ads.AdapterCacheModule;
import ads.AdapterWrapper;
import ads.AppContextModule;
import ads.AppEventManager;
import ads.BackgroundExecutor;
import ads.ClickEmitter;
import ads.ClientInfo;
import ads.ClientInfoModule;
import ads.CloseEmitter;
import ads.ConfigModule;
import ads.ContentEmitter;
import ads.ContextModule;
import ads.DependencyFactory;
import ads.DependencyProvider;
import ads.EventHub;
import ads.EventQueue;
import ads.ExecutorHolder;
import ads.ImpressionEmitter;
import ads.LoadCallback;
import ads.LoadEmitter;
import ads.LoadStateTracker;
import ads.ModeSelector;
import ads.OpenEmitter;
import ads.RenderListener;
import ads.RequestComponentModule;
import ads.RequestContext;
import ads.RequestContextModule;
import ads.RequestInfo;
import ads.RequestLoader;
import ads.ResponseCache;
import ads.ResponseParser;
import ads.SettingsModule;
import ads.SignalSource;
import ads.SignalTask;
import ads.TimeSource;
import ads.TimingTracker;
import ads.ViewFactory;

public final class AdServiceProvider implements DependencyFactory {

    // Selects which object get() builds from the shared provider slots.
    public final int kind;
    /**
     * Kind 0 takes its executor from ExecutorHolder instead of this slot; kinds 1 to 8 read it as
     * other types, such as an AdConfiguration module, a HashMap, an AdExtras, a config module, a
     * LoadStateTracker, a ClientInfo module or an m2_2.
     */
    public final DependencyProvider<BackgroundExecutor> threadPoolProvider;
    /**
     * Kind 4 reads a Context here, while kind 0 casts the slot itself to ContextModule; other
     * kinds get a ClickEmitter, an Executor, an AdSession, a ScheduledExecutorService or a
     * ConfigModule from it.
     */
    public final DependencyProvider<Context> contextProvider;
    /**
     * Yields a t0_2 only for kind 0; most other kinds get a Context from it, either through get()
     * or by casting the slot to a context module.
     */
    public final DependencyProvider<t0_2> settingsProvider;
    /**
     * Kind 0 casts this slot to ConfigModule rather than calling get(); other kinds use it as,
     * among others, a SettingsModule, an Executor, a SignalSource or an AdapterCacheModule.
     */
    public final DependencyProvider<zzbbq> adProvider;

    /**
     * Kind 0 reads a RequestLoader; kind 7 reads a String, kind 8 a zzyx and the default kind a
     * t0_2 from the same slot.
     */
    public final DependencyProvider<RequestLoader> loaderProvider;

    /**
     * Kind 0 reads an n3_2 of AdResponseData; later kinds read emitters, a render listener, a
     * ClientInfo module, a Context or a ResponseParser here.
     */
    public final DependencyProvider<n3_2<AdResponseData>> responseProvider;

    /**
     * Kind 0 reads a ScheduledExecutorService; kind 1 casts the slot to RequestComponentModule,
     * kind 3 reads a String, kind 7 an i2_2 and the default kind a ResponseCache.
     */
    public final DependencyProvider<ScheduledExecutorService> executorProvider;

    /**
     * Every branch stores the same seven providers, so nothing is checked against kind here; the
     * first argument lands in settingsProvider and the seventh in executorProvider.
     */
    public AdServiceProvider(
            DependencyProvider settings,
            DependencyProvider context,
            DependencyProvider loader,
            DependencyProvider ad,
            DependencyProvider response,
            DependencyProvider threadPool,
            DependencyProvider executor, int kind) {
        this.kind= kind;
        switch (kind)
        {
            case 0:
                this.settingsProvider = settings;
                this.contextProvider = context;
                this.loaderProvider = loader;
                this.adProvider = ad;
                this.responseProvider = response;
                this.threadPoolProvider = threadPool;
                this.executorProvider = executor;
                break;
            case 1:
                this.settingsProvider = settings;
                this.contextProvider = context;
                this.loaderProvider = loader;
                this.adProvider = ad;
                this.responseProvider = response;
                this.threadPoolProvider = threadPool;
                this.executorProvider = executor;

                break;
            case 2:
                this.settingsProvider = settings;
                this.contextProvider = context;
                this.loaderProvider = loader;
                this.adProvider = ad;
                this.responseProvider = response;
                this.threadPoolProvider = threadPool;
                this.executorProvider = executor;

                break;
            case 3:
                this.settingsProvider = settings;
                this.contextProvider = context;
                this.loaderProvider = loader;
                this.adProvider = ad;
                this.responseProvider = response;
                this.threadPoolProvider = threadPool;
                this.executorProvider = executor;

                break;
            case 4:
                this.settingsProvider = settings;
                this.contextProvider = context;
                this.loaderProvider = loader;
                this.adProvider = ad;
                this.responseProvider = response;
                this.threadPoolProvider = threadPool;
                this.executorProvider = executor;

                break;
            case 5:
                this.settingsProvider = settings;
                this.contextProvider = context;
                this.loaderProvider = loader;
                this.adProvider = ad;
                this.responseProvider = response;
                this.threadPoolProvider = threadPool;
                this.executorProvider = executor;

                break;
            case 6:
                this.settingsProvider = settings;
                this.contextProvider = context;
                this.loaderProvider = loader;
                this.adProvider = ad;
                this.responseProvider = response;
                this.threadPoolProvider = threadPool;
                this.executorProvider = executor;

                break;
            case 7:
                this.settingsProvider = settings;
                this.contextProvider = context;
                this.loaderProvider = loader;
                this.adProvider = ad;
                this.responseProvider = response;
                this.threadPoolProvider = threadPool;
                this.executorProvider = executor;

                break;
            default:
                this.settingsProvider = settings;
                this.contextProvider = context;
                this.loaderProvider = loader;
                this.adProvider = ad;
                this.responseProvider = response;
                this.threadPoolProvider = threadPool;
                this.executorProvider = executor;

                break;
        }
    }

    @Override
    public final Object get() {
        switch (kind)
        {
            case 0: {
                // Kind 0 assembles an AdRequestManager; the context and ad config come from
                // casting their slots to the module classes and calling provide().
                t0_2 settings = this.settingsProvider.get();


                Context context = ((ContextModule) contextProvider).provide();
                RequestLoader loader = this.loaderProvider.get();
                zzbbq adConfig = ((ConfigModule) adProvider).provide();
                n3_2<AdResponseData> response = this.responseProvider.get();
                // The background executor comes from the static ExecutorHolder.EXECUTOR, so it
                // must be set before get() runs; if it is null, requireNonNull throws
                // NullPointerException with the message shown.
                BackgroundExecutor threadPool = ExecutorHolder.EXECUTOR;
                Objects.requireNonNull(threadPool, "Cannot return null from a non-@Nullable @Provides method");
                return new AdRequestManager(settings, context, loader, adConfig , response , threadPool, this.executorProvider.get());
            }
            case 1: {
                // Kind 1 wires seven event sources into an EventHub; each slot must hold the
                // emitter type cast here.
                ImpressionEmitter impressions = (ImpressionEmitter) this.settingsProvider.get();
                ClickEmitter holder = (ClickEmitter) contextProvider.get();
                LoadEmitter holder2 = (LoadEmitter) loaderProvider.get();
                OpenEmitter opens = (OpenEmitter) adProvider.get();
                CloseEmitter closes = (CloseEmitter) responseProvider.get();
                AdConfiguration holder3 = ((AdConfigurationModule) (Object) threadPoolProvider).provide();
                // The RequestInfo is reached through the module's component, its request context
                // and that context's state, so every link must be non-null and requestContext must
                // be a RequestContext.
                RequestInfo holder4 = (RequestInfo) ((RequestContext) ((RequestComponentModule) (Object) executorProvider).component.requestContext).state.requestInfo;
                return new EventHub(impressions, holder, holder2, opens, closes, holder3, holder4);
            }
            case 2: {

                // Kind 2 builds an AppEventManager with a fresh EventQueue and ModeSelector on
                // each call, so no queue is shared between results.
                Context context1 = ((ContextModule) (Object) settingsProvider).provide();
                Executor executorService = (Executor) contextProvider.get();
                EventQueue eventQueue = new EventQueue(0);
                // Settings come from the SettingsModule's own provider; a null there throws
                // NullPointerException instead of being passed on.
                t0_2 settings = ((SettingsModule) (Object) adProvider).settings.get();
                Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                AdParams params = ((AdParamsModule) (Object) responseProvider).get();
                HashMap appEventListeners = (HashMap) threadPoolProvider.get();
                ModeSelector modeSelector = new ModeSelector(2);
                return new AppEventManager(context1, executorService, eventQueue, settings, params , appEventListeners, modeSelector);
            }
            case 3: {

                // Kind 3 builds an AdRenderer whose last argument is a String read from the
                // executor slot, so that slot must yield a String for this kind.
                Context context2 = ((AppContextModule) (Object) settingsProvider).provide();
                AdSession session = (AdSession) contextProvider.get();
                RequestContext requestContext = ((RequestContextModule) (Object) loaderProvider).provide();
                AdConfiguration configuration = ((AdConfigurationModule) (Object) adProvider).provide();
                RenderListener renderListener = (RenderListener) responseProvider.get();
                AdExtras ext = (AdExtras) threadPoolProvider.get();
                String c1 = (String) (Object) executorProvider.get();
                return new AdRenderer(context2, session, requestContext, configuration, renderListener , ext, c1);
            }
            case 4: {

                // Kinds 4, 5 and 6 all return AdLoaderTask through different constructors: kind 4
                // passes a ViewFactory first, while kinds 5 and 6 start with a Context and differ
                // only in the fifth argument, a ContentEmitter versus an AdEventEmitter.
                ViewFactory viewFactory = (ViewFactory) settingsProvider.get();
                Context context4 = contextProvider.get();
                Executor executor = (Executor) loaderProvider.get();
                LoadStateTracker tracker = (LoadStateTracker) adProvider.get();
                ClientInfo clientInfo = ((ClientInfoModule) (Object) responseProvider).provide();

                zzbbq adConfig4 = ((ConfigModule) (Object) threadPoolProvider).provide();
                // Each call gets its own TimeSource.
                TimeSource timeSource = new TimeSource();
                return new AdLoaderTask(viewFactory, context4, executor, tracker, clientInfo , adConfig4, timeSource);
            }
            case 5: {

                Context context6 = (Context) settingsProvider.get();
                zzbbq adConfig6 = ((ConfigModule) (Object) contextProvider).provide();
                ClientInfo clientInfo6 = ((ClientInfoModule) (Object) loaderProvider).provide();
                Executor executor6 = (Executor) adProvider.get();
                ContentEmitter contentEmitter = (ContentEmitter) responseProvider.get();
                LoadStateTracker tracker6 = (LoadStateTracker) threadPoolProvider.get();
                TimeSource timeSource6 = new TimeSource();
                return new AdLoaderTask(context6, adConfig6, clientInfo6, executor6, contentEmitter , tracker6, timeSource6);
            }
            case 6: {

                Context context7 = (Context) settingsProvider.get();
                zzbbq adConfig7 = ((ConfigModule) (Object) contextProvider).provide();
                ClientInfo clientInfo7 = ((ClientInfoModule) (Object) loaderProvider).provide();
                Executor executor7 = (Executor) adProvider.get();
                AdEventEmitter eventEmitter = (AdEventEmitter) responseProvider.get();
                LoadStateTracker tracker7 = (LoadStateTracker) threadPoolProvider.get();
                TimeSource timeSource7 = new TimeSource();
                return new AdLoaderTask(context7, adConfig7, clientInfo7, executor7, eventEmitter , tracker7, timeSource7);
            }
            case 7: {
                // Kind 7 builds a SignalTask and, like kind 0, needs ExecutorHolder.EXECUTOR to be
                // non-null.
                BackgroundExecutor threadPool = ExecutorHolder.EXECUTOR;
                Objects.requireNonNull(threadPool, "Cannot return null from a non-@Nullable @Provides method");

                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) contextProvider.get();

                // Here the loader slot yields a String and the response slot a Context, unlike
                // their use in kind 0.
                String string = (String) (Object) loaderProvider.get();
                SignalSource signalSource = (SignalSource) adProvider.get();
                Context context2 = (Context) (Object) responseProvider.get();
                ClientInfo clientInfo = ((ClientInfoModule) (Object) threadPoolProvider).provide();
                i2_2 signalConfig = (i2_2) executorProvider.get();
                return new SignalTask(threadPool, scheduledExecutorService, string, signalSource , context2 , clientInfo, signalConfig);
            }
            case 8: {

                // Kind 8 returns an x2_2 built from six slots plus a new TimingTracker.
                Context context4 = (Context) settingsProvider.get();
                Executor executor4 = (Executor) contextProvider.get();
                zzyx requestParcel = (zzyx) loaderProvider.get();
                t0_2 settingsParcel = (t0_2) adProvider.get();
                LoadCallback loadCallback = (LoadCallback) responseProvider.get();
                m2_2 loadConfig = (m2_2) threadPoolProvider.get();
                TimingTracker timingTracker = new TimingTracker();
                return new x2_2(context4, executor4, requestParcel, settingsParcel, loadCallback, loadConfig , timingTracker);
            }
            default: {

                // Any kind outside 0 to 8, negative values included, ends here and returns a j3_2;
                // the adapter cache comes from calling get() on the slot cast to
                // AdapterCacheModule.
                Context context9 = (Context) settingsProvider.get();
                Executor executor9 = (Executor) contextProvider.get();
                t0_2 settings9 = (t0_2) loaderProvider.get();
                AdapterCache<AdEventEmitter, AdapterWrapper> adapterCache = ((AdapterCacheModule) (Object) adProvider).get();
                ResponseParser responseParser = (ResponseParser) responseProvider.get();
                TimingTracker timingTracker9 = new TimingTracker();
                ResponseCache responseCache = (ResponseCache) executorProvider.get();
                return new j3_2(context9, executor9, settings9, adapterCache, responseParser, timingTracker9, responseCache);
            }

        }

    }
}
