/*
 * Decides whether an ad config can be rendered and starts rendering it, along one of three paths
 * fixed by the constructor used and stored in variant. Variant 0 runs a PreparationStep on an
 * executor. Variant 1 tries the config's adapter names until a lookup succeeds, then chains load,
 * acknowledge and wrap stages. Variant 2 hands the custom render data to a render task and waits
 * on a callback. The four untyped fields hold different objects in each variant, so each path
 * casts them back to the types its own constructor stored.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Iterator;
import java.util.concurrent.Executor;

import pipeline.TaskBuilder;

// Renders an ad in one of three ways, chosen by the constructor that was used.
public final class AdRequestLoader implements AdRenderer<RenderedAd> {

    /**
     * Each constructor fills support, source, runner and tracker with different things; for
     * example, runner is an Executor in variant 0, a FutureExecutor in variant 1 and an
     * AdEventSource in variant 2.
     */
    public final Object support;
    public final Object source;
    public final Object runner;
    public final Object tracker;
    /**
     * The constructors set only 0, 1 or 2; canRender and render send any other value down the
     * variant 2 branch.
     */
    public final int variant;

    public AdRequestLoader(AdFactory adapter, Context context, Executor executor, MetadataService metadataService) {
        this.variant = 0;
        this.support = context;
        this.source = adapter;
        this.runner = executor;
        this.tracker = metadataService;
    }

    /**
     * Variant 1 keeps the adapter lookup in source and the adapter wrapper in support.
     */
    public AdRequestLoader(TaskTracker taskTracker, FutureExecutor executor, AdapterLookup adapterLookup, AdapterWrapper adapterWrapper) {
        this.variant = 1;
        this.tracker = taskTracker;
        this.runner = executor;
        this.support = adapterWrapper;
        this.source = adapterLookup;
    }

    /**
     * Variant 2 keeps its FutureExecutor in support, not runner, which holds the event source
     * here.
     */
    public AdRequestLoader(TaskTracker taskTracker, FutureExecutor executor, CustomRenderer customRenderer, AdEventSource eventSource) {
        this.variant = 2;
        this.tracker = taskTracker;
        this.support = executor;
        this.source = customRenderer;
        this.runner = eventSource;
    }

    /**
     * Builds text like "Error from: x, code: 3". The 31 extra characters of capacity cover the 20
     * fixed characters plus up to 11 for an int such as -2147483648. String.valueOf turns a null
     * str into "null", so length() does not fail.
     */
    public static final String formatError(String str, int i) {
        String valueOf = String.valueOf(str);
        return new StringBuilder(valueOf.length() + 31).append("Error from: ").append(str).append(", code: ").append(i).toString();
    }

    @Override
    public final boolean canRender(AdRequestState adRequest, AdConfig adConfig) {
        switch (this.variant) {
            case 0: {
                CustomRenderInfo builderWrapper = adConfig.customRender;
                // Variant 0 needs a custom render entry that has a render key.
                return (builderWrapper == null || builderWrapper.renderKey == null) ? false : true;
            }
            case 1: {
                // Variant 1 needs at least one adapter name to try.
                return !adConfig.adapterNames.isEmpty();
            }
            default: {
                // Variant 2 also needs a custom renderer to have been given to the constructor.
                CustomRenderer customRenderer = (CustomRenderer) this.source;
                return customRenderer != null && adConfig.customRender != null && adConfig.customRender.renderKey != null;
            }
        }
    }

    @Override
    public final AsyncResult render(AdRequestState adRequest, AdConfig adConfig) {
        AdapterEntry entry;
        switch (this.variant) {
            case 0:
                AsyncResult ready = com.google.android.gms.internal.ads.b7_2.c(null);
                // The step receives this loader, so it can read the context, factory and metadata
                // service kept by the variant 0 constructor.
                PreparationStep step = new PreparationStep(this, adRequest, adConfig);
                Executor executor = (Executor) this.runner;
                return com.google.android.gms.internal.ads.b7_2.t(ready, step, executor);
            case 1:
                AdapterLookup adapterLookup = (AdapterLookup) this.source;
                // Tries the names in order and stops at the first find call that returns without
                // throwing; an AdapterLookupException moves on to the next name. For example, with
                // names a, b and c, if a throws and b returns, c is never tried. An empty list or
                // a throw for every name leaves entry null.
                Iterator<String> it = adConfig.adapterNames.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        entry = null;
                        break;
                    }
                    try {
                        entry = adapterLookup.find(it.next(), adConfig.adapterParams);
                        break;
                    } catch (AdapterLookupException unused) {
                    }
                }
                // A null entry, whether no name worked or find returned null, ends here with a
                // NoAdapterError instead of an exception.
                if (entry == null) {
                    NoAdapterError error = new NoAdapterError();
                    return new com.google.android.gms.internal.ads.s5_2(error);
                }
                final com.google.android.gms.internal.ads.i0_2 loadResult = new com.google.android.gms.internal.ads.i0_2();
                // The callback is given loadResult and is set on the adapter before any stage is
                // built, so the later ack stage can wait on that same object.
                AdapterLoadCallback loadCallback = new AdapterLoadCallback(this, entry, loadResult);
                entry.adapter.setLoadCallback(loadCallback);
                // For a test-label render, sets render_test_ad_label inside the AdMobAdapter
                // bundle of the request's network extras. If that inner bundle is missing, a new
                // one is created and stored first. All of this happens before the load stage is
                // built.
                if (adConfig.renderTestLabel) {
                    Bundle bundle = ((AdRequestConfig) adRequest.holder.payload).adRequest.networkExtras;
                    Bundle bundle2 = bundle.getBundle(AdMobAdapter.class.getName());
                    if (bundle2 == null) {
                        bundle2 = new Bundle();
                        bundle.putBundle(AdMobAdapter.class.getName(), bundle2);
                    }
                    bundle2.putBoolean("render_test_ad_label", true);
                }
                TaskTracker loadTracker = (TaskTracker) this.tracker;
                // Three traced stages run in order. ADAPTER_LOAD_AD_SYN runs AdapterStep mode 0 on
                // the FutureExecutor. ADAPTER_LOAD_AD_ACK follows it and waits for loadResult.
                // ADAPTER_WRAP_ADAPTER then transforms the result with AdapterStep mode 1. Each
                // stage comes from the previous stage's factory and is fed its built future.
                TaskBuilder loadStage = com.google.android.gms.internal.ads.h0_2.g(new AdapterStep(this, adRequest, adConfig, entry, 0), (FutureExecutor) this.runner, com.google.android.gms.internal.ads.s3_2.ADAPTER_LOAD_AD_SYN, loadTracker);
                TracedFuture loaded = loadStage.build();
                TaskBuilder ackStage = ((TaskFactory) loadStage.factory).stage(com.google.android.gms.internal.ads.s3_2.ADAPTER_LOAD_AD_ACK, loaded).waitFor(loadResult);
                TracedFuture acknowledged = ackStage.build();
                return ((TaskFactory) ackStage.factory).stage(com.google.android.gms.internal.ads.s3_2.ADAPTER_WRAP_ADAPTER, acknowledged).transform(new AdapterStep(this, adRequest, adConfig, entry, 1)).build();
            default:
                final com.google.android.gms.internal.ads.i0_2 renderResult = new com.google.android.gms.internal.ads.i0_2();
                com.google.android.gms.internal.ads.h2_2 renderHolder = new com.google.android.gms.internal.ads.h2_2();
                CustomRenderCallback renderCallback = new CustomRenderCallback(this, renderResult, adRequest, adConfig, renderHolder);
                // The callback goes into the holder under the holder's lock before the render
                // request wraps the holder, so the holder already carries it when
                // CUSTOM_RENDER_SYN is built.
                synchronized (renderHolder) {
                    renderHolder.e = renderCallback;
                }
                CustomRenderInfo renderInfo = adConfig.customRender;
                com.google.android.gms.internal.ads.j_2 renderRequest = new com.google.android.gms.internal.ads.j_2(renderHolder, renderInfo.renderData, renderInfo.renderKey);
                TaskTracker renderTracker = (TaskTracker) this.tracker;
                // The render task runs on the FutureExecutor kept in support; CUSTOM_RENDER_ACK
                // then waits for renderResult, which only the callback was given.
                TaskBuilder renderStage = com.google.android.gms.internal.ads.h0_2.g(new com.google.android.gms.internal.ads.h_2(this, renderRequest), (FutureExecutor) this.support, com.google.android.gms.internal.ads.s3_2.CUSTOM_RENDER_SYN, renderTracker);
                TracedFuture rendered = renderStage.build();
                return ((TaskFactory) renderStage.factory).stage(com.google.android.gms.internal.ads.s3_2.CUSTOM_RENDER_ACK, rendered).waitFor(renderResult).build();
        }
    }
}
