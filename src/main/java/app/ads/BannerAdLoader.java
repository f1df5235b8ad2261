/*
 * Bundles several unrelated ad and media jobs into one class. Each constructor stamps a kind
 * number and parks its collaborators in the untyped primary, secondary and tertiary slots, and
 * each method casts those slots back to the types its own constructor stored. Kind 0 prints a
 * tagged value chain, kind 1 relays mediation results to a listener, kind 3 builds request
 * components, kinds 4 and 5 load streams with a fallback, kind 6 installs or fails a banner, kind
 * 7 chains futures and kind 8 picks a media extractor. The typed methods assume the matching
 * constructor filled the slots; on another kind their casts or dereferences fail.
 */
package app.ads;

import android.net.Uri;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.adapter.MediationError;
import app.common.ChiSquareDistribution;
import app.errors.ErrorConverter;
import app.mediation.LoadedMediationAd;
import app.mediation.MediationAdapter;
import app.request.EmailActionRequest;
import app.request.ServiceRegistry;
import app.task.DispatchRunnable;
import app.task3.TaskRunnable;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzym;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class BannerAdLoader implements com.google.android.gms.ads.mediation.b_2, com.google.android.gms.internal.ads.r5_2 {

    /**
     * Discriminator from 0 to 8, fixed by the constructor; only toString switches on it, printing
     * the value chain for kind 0 and the default Object text otherwise.
     */
    public final int kind;

    /**
     * Untyped slots whose meaning depends on kind; for example kind 8 keeps the extractor array in
     * secondary and the sink in tertiary, and caches the chosen extractor in primary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;


    /**
     * Kind 2 leaves every slot null.
     */
    public BannerAdLoader() {
        this.kind = 2;
    }

    /**
     * Kind 0: primary and tertiary point at the same fresh head node, so values chained from
     * either are seen by toString, which starts from the head's successor and never prints the
     * head itself.
     */
    public BannerAdLoader(String tag) {
        this.kind = 0;
        this.primary = new com.google.android.gms.internal.ads.c4_2();
        this.tertiary = primary;
        // Checked again under the class lock so concurrent first constructions go through the
        // assignment one at a time.
        if (!initialized) {
            synchronized (BannerAdLoader.class) {
                if (!initialized) {
                    initialized = true;
                }
            }
        }
        this.secondary = tag;
    }

    public BannerAdLoader(MediationAdapterWrapper adapterWrapper, MediationListener listener, MediationAdapter adapter) {
        this.kind = 1;
        this.primary = adapterWrapper;
        this.secondary = listener;
        this.tertiary = adapter;
    }

    /**
     * Kind 3 fills only primary; createRequest also needs tertiary (a Long) and secondary (a
     * String) assigned afterwards through the public fields.
     */
    public BannerAdLoader(ComponentGraph graph) {
        this.kind = 3;
        this.primary = graph;
    }

    public BannerAdLoader(AdExecutor executor, SignalSource signalSource, SignalSink signalSink) {
        this.kind = 4;
        this.secondary = executor;
        this.tertiary = signalSource;
        this.primary = signalSink;
    }

    public BannerAdLoader(AdExecutor executor, StreamRequestHandler requestHandler, RequestLogger requestLogger) {
        this.kind = 5;
        this.secondary = executor;
        this.tertiary = requestHandler;
        this.primary = requestLogger;
    }

    public BannerAdLoader(com.google.android.gms.internal.ads.x2_2 loader, BannerLoadListener listener, BannerLoadState loadState) {
        this.kind = 6;
        this.primary = loader;
        this.secondary = listener;
        this.tertiary = loadState;
    }

    public BannerAdLoader(TaskQueue queue, Object obj, List list) {
        this.kind = 7;
        this.primary = queue;
        this.secondary = obj;
        this.tertiary = list;
    }

    /**
     * Kind 8 leaves primary null until sniffExtractor caches a match.
     */
    public BannerAdLoader(StreamExtractor[] extractors, ExtractorSink output) {
        this.kind = 8;
        this.secondary = extractors;
        this.tertiary = output;
    }

    public String toString() {
        switch (kind) {
            case 0: {
                StringBuilder sb = new StringBuilder(32);
                sb.append((String)this.secondary);
                sb.append('{');
                // Walks the chain from the head's successor, following each node's b field and
                // printing its a field, e.g. tag Foo with values 3, null and int[]{1,2} gives
                // Foo{3, null, [1, 2]}.
                com.google.android.gms.internal.ads.c4_2 node = ((com.google.android.gms.internal.ads.c4_2)this.tertiary).b;
                String separator = "";
                while (node != null) {
                    Object value = node.a;
                    sb.append(separator);
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        // Strip the brackets added around the wrapping array
                        int length = sb.length();
                        // Wrapping lets deepToString format primitive and nested arrays alike; it
                        // yields [[1, 2]], so the '[' at the old length and the final ']' are
                        // removed.
                        sb.append(Arrays.deepToString(new Object[] {value}));
                        sb.deleteCharAt(length);
                        sb.setLength(sb.length() - 1);
                    }
                    node = node.b;
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            }

            default:
                return super.toString();
        }
    }

    @Override
    public Object a(Object o) {
        // Stores the ad on the wrapper before telling the listener, and returns a callback on the
        // same listener even when the notification failed with a RemoteException, which is only
        // logged.
        LoadedMediationAd loadedAd = (LoadedMediationAd)o;
        try {
            ((MediationAdapterWrapper)this.primary).loadedAd = loadedAd;
            ((MediationListener)this.secondary).onAdLoaded();
        } catch (RemoteException e) {
            ChiSquareDistribution.logError("", e);
        }
        return new MediationCallback((MediationListener)this.secondary);
    }

    public RequestComponent createRequest() {
        // Both slots must have been assigned after construction; requireSet checks them before the
        // component is built.
        ChiSquareDistribution.requireSet((Long)this.tertiary, Long.class);
        ChiSquareDistribution.requireSet((String)this.secondary, String.class);
        return new RequestComponent((ComponentGraph)this.primary, (Long)this.tertiary, (String)this.secondary);
    }

    public <O> EmailActionRequest buildFuture(Callable<O> callable) {
        // Both futures come from one combiner over the tertiary list: one runs the no-op callable
        // on the shared default executor, the other runs the caller's callable on the queue's
        // executor.
        TaskCombiner combiner = com.google.android.gms.internal.ads.b7_2.w((List)this.tertiary);
        AdFuture started = combiner.call(NoOpCallable.INSTANCE, SharedExecutors.defaultExecutor);
        TaskQueue queue = (TaskQueue)this.primary;
        return new EmailActionRequest(queue, this.secondary, started, (List)this.tertiary, combiner.call(callable, queue.executor));
    }

    public <RetT> AdFuture<RetT> loadWithFallback(zzawc request, StreamSource<InputStream> primarySource, StreamSource<InputStream> fallbackSource, com.google.android.gms.internal.ads.n5_2<InputStream, RetT> transformer) {
        AdFuture future;
        String str = request.h;
        com.google.android.gms.ads.internal.util.g_2 util = ServiceRegistry.instance.util;
        // When the g_2.d check on request.h returns true, the primary source is never opened and
        // an already failed future carries StreamUnavailableException, which the outer handler
        // below then receives like any other unavailability.
        if (com.google.android.gms.ads.internal.util.g_2.d(str)) {
            StreamUnavailableException exception = new StreamUnavailableException(1);
            future = new com.google.android.gms.internal.ads.s5_2<>(exception);
        } else {
            // An ExecutionException from the primary source is mapped by StreamErrorMapper before
            // the transformer sees the result.
            future = com.google.android.gms.internal.ads.b7_2.r(primarySource.open(request), ExecutionException.class, StreamErrorMapper.INSTANCE, (AdExecutor) this.secondary);
        }
        // The transformer runs on the executor slot; any StreamUnavailableException reaching this
        // stage goes to the t_2 handler, which is given the fallback source, the request and the
        // transformer.
        return com.google.android.gms.internal.ads.b7_2.r(com.google.android.gms.internal.ads.b7_2.t(FluentAdFuture.from(future), transformer, (AdExecutor) this.secondary), StreamUnavailableException.class, new com.google.android.gms.internal.ads.t_2<>(this, fallbackSource, request, transformer), (AdExecutor) this.secondary);
    }

    public StreamExtractor sniffExtractor(StreamInput extractorInput, Uri uri) throws IOException, InterruptedException {
        // The first successful match is cached in primary, so later calls return it without
        // sniffing or calling init again.
        StreamExtractor cached = (StreamExtractor)this.primary;
        if (cached != null) {
            return cached;
        } else {
            StreamExtractor[] extractors = (StreamExtractor[])this.secondary;
            int length = extractors.length;
            int i = 0;
            while (true) {
                StreamExtractor found = null;
                if (i >= length) {
                    break;
                }
                StreamExtractor candidate = extractors[i];
                try {
                    boolean sniffed = candidate.sniff(extractorInput);
                    // The peek position is reset after every attempt, including EOF and other
                    // failures, so each candidate sniffs from the start of the stream.
                    extractorInput.peekPosition = 0;
                    if (sniffed) {
                        found = candidate;
                    } else {
                        extractorInput.peekPosition = 0;
                    }
                } catch (EOFException e) {
                    // Running out of data counts as no match and moves on to the next candidate;
                    // any other throwable is rethrown after the reset.
                    extractorInput.peekPosition = 0;
                } catch (Throwable e) {
                    extractorInput.peekPosition = 0;
                    throw e;
                }
                if (found != null) {
                    this.primary = found;
                    break;
                }
                i++;
            }
            StreamExtractor selected = (StreamExtractor)this.primary;
            if (selected != null) {
                // The sink is handed to the extractor only here, when it is first chosen.
                selected.init((ExtractorSink)this.tertiary);
                return (StreamExtractor)this.primary;
            }
            StreamExtractor[] allExtractors = (StreamExtractor[])this.secondary;
            int sdkVersion = MediaUtil.sdkVersion;
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < allExtractors.length; index++) {
                sb.append(allExtractors[index].getClass().getSimpleName());
                if (index < allExtractors.length - 1) {
                    sb.append(", ");
                }
            }
            String names = sb.toString();
            // Capacity 58 is the exact length of the fixed text, e.g. None of the available
            // extractors (A, B) could read the stream.
            StringBuilder message = new StringBuilder(String.valueOf(names).length() + 58);
            message.append("None of the available extractors (");
            message.append(names);
            message.append(") could read the stream.");
            throw new UnrecognizedStreamException(message.toString(), uri);
        }
    }

    @Override
    public void k(Object o) {
        LoadedBanner banner = (LoadedBanner)o;
        // Locks the x2_2 instance so this success path and m do not interleave their updates to j,
        // the container f and h.
        synchronized ((com.google.android.gms.internal.ads.x2_2)this.primary) {
            ((com.google.android.gms.internal.ads.x2_2)this.primary).j = null;
            ((com.google.android.gms.internal.ads.x2_2)this.primary).f.removeAllViews();
            // An Android view can have only one parent and addView throws if it already has one,
            // so the view is detached from its old parent first; the warning names the adapter, or
            // leaves the name blank without adapter info.
            if (banner.getAdView() != null) {
                ViewParent parent = banner.getAdView().getParent();
                if (parent instanceof ViewGroup) {
                    AdapterInfo adapterInfo = banner.adapterInfo;
                    String str = "";
                    if (adapterInfo != null) {
                        str = adapterInfo.adapterName;
                    }
                    StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 78);
                    sb.append("Banner view provided from ");
                    sb.append(str);
                    sb.append(" already has a parent view. Removing its old parent.");
                    ChiSquareDistribution.logWarning(sb.toString());
                    ((ViewGroup)parent).removeView(banner.getAdView());
                }
            }
            ConfigFlag<Boolean> flag = ConfigFlags.bannerListenerEnabled;
            FlagRegistry registry = FlagRegistry.instance;
            // With the flag on, the proxy is attached to relay d and its target gets e_4 before
            // the view is added, and after the listener hears of the load a TaskRunnable over d is
            // posted to executor b.
            if (registry.reader.get(flag).booleanValue()) {
                ListenerProxy proxy = banner.listeners.proxy;
                proxy.attach(((com.google.android.gms.internal.ads.x2_2)this.primary).d);
                ((com.google.android.gms.internal.ads.c1_2)proxy.target).g = ((com.google.android.gms.internal.ads.x2_2)this.primary).e_4;
            }
            ((com.google.android.gms.internal.ads.x2_2)this.primary).f.addView(banner.getAdView());
            ((BannerLoadListener)this.secondary).onBannerLoaded(banner);
            if (registry.reader.get(flag).booleanValue()) {
                Executor executor = ((com.google.android.gms.internal.ads.x2_2)this.primary).b;
                AdListenerRelay relay = ((com.google.android.gms.internal.ads.x2_2)this.primary).d;
                Objects.requireNonNull(relay);
                executor.execute(new TaskRunnable(relay));
            }
            ((com.google.android.gms.internal.ads.x2_2)this.primary).h.R(banner.getLoadCode());
        }
    }

    @Override
    public void m(Throwable th) {
        // The error is converted before taking the lock, using the request's error context.
        zzym error = ErrorConverter.fromThrowable(th, ((BannerLoadState)this.tertiary).getRequest().errorContext);
        synchronized ((com.google.android.gms.internal.ads.x2_2)this.primary) {
            ((com.google.android.gms.internal.ads.x2_2)this.primary).j = null;
            ((BannerLoadState)this.tertiary).getEvents().dispatch(new AdFailedEvent(error, 0));
            // Under the lock the failure path clears j, dispatches the failure event, posts a
            // DispatchRunnable only when the flag is on, reports the fixed code 60 to h.R where k
            // reports the banner's own load code, then notifies the listener last.
            ConfigFlag<Boolean> flag = ConfigFlags.bannerListenerEnabled;
            if (FlagRegistry.instance.reader.get(flag).booleanValue()) {
                ((com.google.android.gms.internal.ads.x2_2)this.primary).b.execute(new DispatchRunnable(this, error));
            }
            ((com.google.android.gms.internal.ads.x2_2)this.primary).h.R(60);
            com.google.android.gms.internal.ads.h0_2.b(error.e, th, "BannerAdLoader.onFailure");
            ((BannerLoadListener)this.secondary).onBannerFailed();
        }
    }

    @Override
    public void g(String str) {
        // Wraps the bare message as an error with code 0 and domain undefined, so both failure
        // entry points share e's logging and listener calls.
        e(new MediationError(0, str, "undefined"));
    }

    @Override
    public void e(ads.AdError error) {
        try {
            String string = ((MediationAdapter)this.tertiary).getClass().getCanonicalName();
            int code = error.code;
            String message = error.message;
            String domain = error.domain;
            // Capacity 85 covers the 74 fixed characters plus 11 for the longest int text,
            // -2147483648.
            StringBuilder sb = new StringBuilder(String.valueOf(string).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length());
            sb.append(string);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(code);
            sb.append(". ErrorMessage = ");
            sb.append(message);
            sb.append(". ErrorDomain = ");
            sb.append(domain);
            // The listener hears the failure three ways in turn; a RemoteException from one skips
            // the ones after it and is only logged.
            ChiSquareDistribution.logInfo(sb.toString());
            ((MediationListener)this.secondary).onAdFailedWithError(error.toParcelable());
            ((MediationListener)this.secondary).onAdFailedWithMessage(error.code, error.message);
            ((MediationListener)this.secondary).onAdFailed(error.code);
        } catch (RemoteException e) {
            ChiSquareDistribution.logError("", e);
        }
    }

    /**
     * Set to true the first time a kind-0 instance is built and never reset by this class.
     */
    public static boolean initialized;
}
