/*
 * Supplies many unrelated ad-related objects from one Provider class. Each instance holds three
 * injected providers and an integer type, and get() switches on that type to build or choose one
 * object from them. The constructor only stores the inputs, so all work happens on each get()
 * call. Many branches use the shared background executor or read values from FlagConfig.instance,
 * so results can change with flag values between calls. Branch 0 wraps a SignalFunction in a timed
 * pipeline stage, and branch 25 builds a ScheduledPipelineFactory, the type that branch 0 casts
 * its primary provider's value to.
 */
package ads.providers;

import android.content.Context;

import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.w0_2;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads.Holder;
import app.ads.ReportTarget;
import app.ads.ListenerSetProvider;
import app.ads.HandlerCallback;
import app.ads.EventFormatter;
import app.ads.SignalRequestProvider;
import app.ads.SetProvider;
import app.ads.PrimarySourceProvider;
import app.ads.EventUploader;
import app.ads.BasicEventListener;
import app.ads.Flag;
import app.ads.ExtendedEventListener;
import app.ads.ScheduledEventUploader;
import app.ads.SharedExecutors;
import app.ads.AdExecutor;
import app.ads.HandlerDelegate;
import app.ads.InjectionProvider;
import app.ads.AdEventReporter;
import app.ads.BasicEventReporter;
import app.ads.ContextBinder;
import app.ads.AdConfigProvider;
import app.ads.ExecutorBinding;
import app.ads.CompositeReporter;
import app.ads.ConfigTask;
import app.ads.ConfigTaskListener;
import app.ads.Flags;
import app.ads.SharedState;
import app.ads.RegistryOwner;
import app.ads.ContextProvider;
import app.ads.ReportSettingsProvider;
import app.ads.SessionConfigProvider;
import app.ads.EventContextProvider;
import app.ads.ReportBuffer;
import app.ads.RequestContextProvider;
import app.ads.PrimaryStateHandler;
import app.ads.SignalRequest;
import app.ads.IdProvider;
import app.ads.SecondaryStateHandler;
import app.ads.ListenerRegistry;
import app.ads.BackgroundLoader;
import app.ads.WorkerTask;
import app.ads.TertiaryStateHandler;
import app.ads.RequestContext;
import app.ads.KeyProvider;
import app.ads.TimedTask;
import app.ads.WorkerJob;
import app.ads.FallbackSource;
import app.ads.PipelineFactory;
import app.ads.FallbackSourceProvider;
import app.ads.LazyValue;
import app.ads.ContextScheduler;
import app.ads.RequestHandler;
import app.ads.StateListenerProvider;
import app.ads.ContextWorker;
import app.ads.ReporterSet;
import app.ads.ScheduledPipelineFactory;
import app.ads.LazyValues;
import app.ads.SessionConfig;
import app.ads.AppContextProvider;
import app.ads.SessionComponent;
import app.ads.ListenerBundle;
import app.ads.Provider;
import app.ads.SignalSourceProvider;
import app.ads.ReporterSetProvider;
import app.ads.ListenerDispatcher;
import app.ads.FlagConfig;

import app.ads.util.ContextHelper;
import app.ads.util.Placeholder;

import app.common.Environment;

import app.pipeline.PipelineStage;

import org.json.JSONObject;

public final class ProviderFactory implements Provider {
    /**
     * Inputs read by get(). How each is read depends on type: some branches call get() on it,
     * while others cast the provider itself to a narrower provider type and call its own accessor,
     * so the concrete class passed in must match the branch.
     */
    public final InjectionProvider primary;
    public final InjectionProvider secondary;
    public final InjectionProvider tertiary;
    /**
     * Selects the branch in get(); any value without its own case, including 27, falls to the
     * default branch, which builds a CompositeReporter.
     */
    public final int type;

    /**
     * Every branch of this switch stores the same three providers unchanged, so instances differ
     * only by type. No input is checked for null here, so a missing provider only fails later,
     * inside get().
     */
    public ProviderFactory(InjectionProvider primary, InjectionProvider secondary, InjectionProvider tertiary, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 2:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 3:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 4:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 5:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 6:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 7:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 8:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 9:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 10:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 11:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 12:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 13:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 14:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 15:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 16:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 17:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 18:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 19:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 20:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 21:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 22:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 23:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 24:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 25:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 26:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            case 27:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
            default:
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                return;
        }
    }

    /**
     * Most branches construct a new object on each call, so nothing is cached here; branches 5 and
     * 26 may instead return an object taken straight from a provider. A ClassCastException results
     * if a provider does not hold the type its branch expects.
     */
    @Override
    public final Object get() {
        // The type given at construction selects which binding is built.
        switch (this.type) {
            // Builds a signal-generation stage: it starts from the request's input, runs the
            // SignalFunction on the stage factory's executor, and gets a timeout read from the
            // signalsTimeoutSeconds flag, so a flag value of 5 gives a 5-second limit.
            case 0: {
                PipelineFactory factory = (ScheduledPipelineFactory) this.primary.get();
                // The secondary provider itself, not its value, is the module; its sourceProvider
                // yields the source that the SignalFunction applies to each request.
                SignalFunctionModule module = (SignalFunctionModule) this.secondary;
                Objects.requireNonNull(module);
                // Shared static executor; requireNonNull throws NullPointerException with this
                // message if it is null, and the same check recurs in every branch that uses it.
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                SignalFunction signalFunction = new SignalFunction(executor, ((SignalSourceProvider) module.sourceProvider).get());
                SignalRequest request = ((SignalRequestProvider) this.tertiary).get();
                PipelineStage stage = factory.begin(s3_2.GENERATE_SIGNALS, request.getInput());
                return stage.then(signalFunction, ((PipelineFactory) stage.factory).executor)
                        .withTimeout(FlagConfig.instance.values.get(Flags.signalsTimeoutSeconds).intValue(), TimeUnit.SECONDS)
                        .build();
            }
            // The context comes from the ContextProvider accessor, while the scheduled service is
            // the secondary provider's value.
            case 1: {
                Context context = ((ContextProvider) this.primary).getContext();
                ScheduledExecutorService service = (ScheduledExecutorService) this.secondary.get();
                return new ContextScheduler(context, service, new Placeholder(1));
            }
            case 2:
                return new ContextBinder((Context) this.primary.get(), (ContextHelper) this.secondary.get(), (b0_2) this.tertiary.get());
            // The tertiary value is only tested for null: a null JSONObject yields an empty set,
            // and any other value yields a one-element set binding the source to the background
            // executor. Case 4 is identical.
            case 3: {
                w0_2 source = (w0_2) this.primary.get();
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Set bindings = (JSONObject) this.tertiary.get() == null ? Collections.emptySet() : Collections.singleton(new ExecutorBinding<>(source, executor));
                Objects.requireNonNull(bindings, "Cannot return null from a non-@Nullable @Provides method");
                return bindings;
            }
            case 4: {
                w0_2 source = (w0_2) this.primary.get();
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Set bindings = (JSONObject) this.tertiary.get() == null ? Collections.emptySet() : Collections.singleton(new ExecutorBinding<>(source, executor));
                Objects.requireNonNull(bindings, "Cannot return null from a non-@Nullable @Provides method");
                return bindings;
            }
            // Both candidates are fetched before the choice, so both providers run on every call.
            // With no override in the session config the fallback source is returned, otherwise
            // the primary source.
            case 5: {
                SessionConfig config = ((SessionConfigProvider) this.primary).getSessionConfig();
                Object primarySource = ((PrimarySourceProvider) this.secondary).get();
                FallbackSource fallback = ((FallbackSourceProvider) this.tertiary).get();
                return config.getOverride() == null ? fallback : primarySource;
            }
            case 6: {
                RequestContext requestContext = ((RequestContextProvider) this.primary).getRequestContext();
                return new RequestHandler(requestContext, (HandlerDelegate) this.secondary.get(), (HandlerCallback) this.tertiary.get());
            }
            // Both listeners are resolved first. When the preferAlternates flag is true the
            // extended listener is bound to the background executor, otherwise the basic one. Case
            // 8 repeats this exactly.
            case 7: {
                BasicEventListener basic = (BasicEventListener) this.primary.get();
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                ExtendedEventListener extended = (ExtendedEventListener) this.tertiary.get();
                Flag<Boolean> flag = Flags.preferAlternates;
                return FlagConfig.instance.values.get(flag).booleanValue() ? new ExecutorBinding<>(extended, executor) : new ExecutorBinding<>(basic, executor);
            }
            case 8: {
                BasicEventListener basic = (BasicEventListener) this.primary.get();
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                ExtendedEventListener extended = (ExtendedEventListener) this.tertiary.get();
                Flag<Boolean> flag = Flags.preferAlternates;
                return FlagConfig.instance.values.get(flag).booleanValue() ? new ExecutorBinding<>(extended, executor) : new ExecutorBinding<>(basic, executor);
            }
            case 9: {
                Context context = (Context) this.primary.get();
                return new SessionComponent(context, ((AdConfigProvider) this.secondary).getConfig(), ((SessionConfigProvider) this.tertiary).getSessionConfig());
            }
            // The bundle wraps the set from the primary provider's setFactory, while the listener
            // set comes from the secondary provider; both go to the dispatcher together with the
            // background executor.
            case 10: {
                ListenerBundle bundle = new ListenerBundle(((SetProvider) ((ListenerSetProvider) this.primary).setFactory).get());
                Set listeners = ((SetProvider) this.secondary).get();
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerDispatcher(bundle, listeners, executor);
            }
            case 11:
                return new f1_2((Context) this.primary.get(), ((SetProvider) this.secondary).get(), ((RequestContextProvider) this.tertiary).getRequestContext());
            case 12: {
                com.google.android.gms.ads.internal.util.c_2 util = (com.google.android.gms.ads.internal.util.c_2) this.primary.get();
                Environment environment = (Environment) this.secondary.get();
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new TimedTask(util, environment, executor);
            }
            // Unlike most branches, the executor here comes from the secondary provider rather
            // than the shared background executor.
            case 13:
                return new ConfigTask(((SessionConfigProvider) this.primary).getSessionConfig(), (Executor) this.secondary.get(), (ConfigTaskListener) this.tertiary.get());
            // Cases 14 to 16 take the same id, shared state and listener inputs and differ only in
            // which handler class they construct.
            case 14:
                return new PrimaryStateHandler(((IdProvider) this.primary).getId(), (SharedState) this.secondary.get(), ((StateListenerProvider) this.tertiary).getListener());
            case 15:
                return new SecondaryStateHandler(((IdProvider) this.primary).getId(), (SharedState) this.secondary.get(), ((StateListenerProvider) this.tertiary).getListener());
            case 16:
                return new TertiaryStateHandler(((IdProvider) this.primary).getId(), (SharedState) this.secondary.get(), ((StateListenerProvider) this.tertiary).getListener());
            // Same flag choice as cases 7 and 8, applied to reporters: preferAlternates true binds
            // the AdEventReporter, false binds the basic reporter. Case 18 is identical.
            case 17: {
                BasicEventReporter basic = (BasicEventReporter) this.primary.get();
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                AdEventReporter reporter = (AdEventReporter) this.tertiary.get();
                Flag<Boolean> flag = Flags.preferAlternates;
                return FlagConfig.instance.values.get(flag).booleanValue() ? new ExecutorBinding<>(reporter, executor) : new ExecutorBinding<>(basic, executor);
            }
            case 18: {
                BasicEventReporter basic = (BasicEventReporter) this.primary.get();
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                AdEventReporter reporter = (AdEventReporter) this.tertiary.get();
                Flag<Boolean> flag = Flags.preferAlternates;
                return FlagConfig.instance.values.get(flag).booleanValue() ? new ExecutorBinding<>(reporter, executor) : new ExecutorBinding<>(basic, executor);
            }
            case 19:
                return new ListenerRegistry((RegistryOwner) this.primary.get(), ((SetProvider) this.secondary).get(), (Environment) this.tertiary.get());
            case 20:
                return new AdEventReporter((EventFormatter) this.primary.get(), (EventUploader) this.secondary.get(), ((EventContextProvider) this.tertiary).get());
            // The executor is taken from the tertiary provider, not from the shared background
            // executor.
            case 21:
                return new ContextWorker((Context) this.primary.get(), (WorkerTask) this.secondary.get(), (Executor) this.tertiary.get());
            // Same as case 21, except that the secondary value is cast to WorkerJob instead of
            // WorkerTask.
            case 22:
                return new ContextWorker((Context) this.primary.get(), (WorkerJob) this.secondary.get(), (Executor) this.tertiary.get());
            // Only the tertiary provider is read, and a new Holder is created on every call.
            case 23: {
                Holder holder = new Holder(10);
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new BackgroundLoader(holder, executor, ((AppContextProvider) this.tertiary).getContext());
            }
            // A null key from the KeyProvider's source throws NullPointerException here instead of
            // reaching the loader.
            case 24: {
                c0_2 caller = new c0_2(0);
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                String key = ((KeyProvider) this.tertiary).source.getKey();
                Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
                return new BackgroundLoader(caller, executor, key);
            }
            // The ReporterSet wraps the set produced by the tertiary provider's setFactory, and
            // the scheduled service comes from the secondary provider.
            case 25: {
                AdExecutor executor = SharedExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ScheduledPipelineFactory(executor, (ScheduledExecutorService) this.secondary.get(), new ReporterSet(((SetProvider) ((ReporterSetProvider) this.tertiary).setFactory).get()));
            }
            // Both uploader providers are wrapped in LazyValue, and get() is called here only on
            // the one the useScheduledUpload flag picks: true wraps the scheduled provider's
            // uploader in a ScheduledEventUploader on the service, false returns the direct
            // uploader as is. The service is fetched in both cases.
            case 26: {
                LazyValue lazyScheduled = LazyValues.of(this.primary);
                LazyValue lazyDirect = LazyValues.of(this.secondary);
                ScheduledExecutorService service = (ScheduledExecutorService) this.tertiary.get();
                EventUploader uploader;
                if (FlagConfig.instance.values.get(Flags.useScheduledUpload).booleanValue()) {
                    uploader = new ScheduledEventUploader((EventUploader) lazyScheduled.get(), service);
                } else {
                    uploader = (EventUploader) lazyDirect.get();
                }
                // Only the direct path can give null here, because the scheduled path always
                // builds a new object; a null uploader throws NullPointerException with this
                // message.
                Objects.requireNonNull(uploader, "Cannot return null from a non-@Nullable @Provides method");
                return uploader;
            }
            // Reached for type 27 and any other unmatched value; each call creates a new
            // ReportBuffer for the reporter.
            default:
                return new CompositeReporter((ReportTarget) this.primary.get(), new ReportBuffer(), ((ReportSettingsProvider) this.tertiary).get());
        }
    }
}
