/*
 * Loads and renders real-time-bidding ads in one of three modes fixed by the constructor: 0 for
 * banner, 1 for signals-based and 2 for native. renderAd asks the wrapped adapter to render with
 * the request's size, the app context and a callback, and turns remote failures into
 * AdapterException. fetchAd builds a component from its factory for the response, links the
 * component's event sink or ad listener to the adapter's listener, and returns the component's ad.
 * The untyped fields are cast according to the mode, so a value of the wrong type fails with
 * ClassCastException.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzys;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import convert.StringConverter;
import remote.ObjectWrapper;
import tasks.InterscrollerViewTask;

public final class RtbAdLoader implements AdLoadStrategy {
    /**
     * Selects the switch branch in both fetchAd and renderAd; each constructor sets it together
     * with the objects that branch casts the other fields to.
     */
    public final int mode;
    /**
     * Public, and not set by the banner or native constructors; fetchAd reads it as the banner
     * View in mode 0 outside the interscroller path, and as the NativeAdData in mode 2.
     */
    public Object adObject;
    public final Context context;
    public final Object adapter;
    /**
     * Not set by the banner constructor; mode 0 reads it as an InterscrollerAd, mode 1 as the
     * executor for adapter listener events, and mode 2 as a zzbbq whose g field is compared in
     * renderAd.
     */
    public Object source;

    public RtbAdLoader(Context context, BannerAdComponentFactory componentFactory) {
        this.mode = 0;
        this.context = context;
        this.adapter = componentFactory;
    }

    public RtbAdLoader(Context context, zzbbq object, RtbComponentFactory object2, Executor object3) {
        this.mode = 1;
        this.context = context;
        this.adObject = object;
        this.adapter = object2;
        this.source = object3;
    }

    public RtbAdLoader(Context context, NativeAdComponentFactory object, zzbbq object2) {
        this.mode = 2;
        this.context = context;
        this.adapter = object;
        this.source = object2;
    }

    @Override // app.ads.AdLoadStrategy
    public final Object fetchAd(AdRequestContext requestContext, AdResponse response, AdapterWrapper wrapper) throws AdapterException, AdLoadException {
        switch (this.mode) {
            case 0:
                View view;
                // The interscroller path needs both the global flag and the response to ask for
                // it; otherwise the banner view comes straight from adObject.
                if (AdsRuntime.instance.flagStore.get(Flags.interscrollerEnabled).booleanValue() && response.isInterscroller) {
                    boolean wrapView;
                    try {
                        view = (View) ObjectWrapper.unwrap(((InterscrollerAd) this.source).getView());
                        wrapView = ((InterscrollerAd) this.source).requiresWrapping();
                    } catch (RemoteException e) {
                        throw new AdapterException(e);
                    }
                    // A null view is rejected here because the component created below installs it
                    // as the ad view.
                    if (view == null) {
                        throw new AdapterException(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
                    }
                    if (wrapView) {
                        // When the ad asks for wrapping, InterscrollerViewTask runs on the default
                        // executor and this thread waits for the view it produces; an interruption
                        // or a task failure becomes an AdapterException.
                        AdFuture future = com.google.android.gms.internal.ads.b7_2.t(com.google.android.gms.internal.ads.b7_2.c(null), new InterscrollerViewTask(this, view, response), AdExecutors.defaultExecutor);
                        try {
                            view = (View) ((com.google.android.gms.internal.ads.g5_2) future).get();
                        } catch (InterruptedException | ExecutionException e) {
                            throw new AdapterException(e);
                        }
                    }
                } else {
                    view = (View) this.adObject;
                }
                // response.adFormats must not be empty, since its first entry is passed to the
                // module; an empty list throws IndexOutOfBoundsException.
                BannerAdComponent bannerComponent = ((BannerAdComponentFactory) this.adapter).create(new AdRequestBundle(requestContext, response, wrapper.adapterId), new com.google.android.gms.internal.ads.f2_2(view, null, new AdapterEventForwarder(wrapper), response.adFormats.get(0)));
                ((BannerAdComponentImpl) bannerComponent).adViewHolder.get().setAdView(view);
                com.google.android.gms.internal.ads.c2_2 bannerListener = (com.google.android.gms.internal.ads.c2_2) wrapper.listener;
                AdEventSink bannerSink = bannerComponent.getEventSink();
                // The sink is stored while holding the listener's monitor, so code that
                // synchronizes on the listener sees the new value.
                synchronized (bannerListener) {
                    bannerListener.e = bannerSink;
                }
                return bannerComponent.getAd();
            case 1:
                RtbComponentFactory componentFactory = (RtbComponentFactory) this.adapter;
                RtbAdComponent rtbComponent = componentFactory.create(new AdRequestBundle(requestContext, response, wrapper.adapterId), new com.google.android.gms.internal.ads.h_2((AdLoadCallback) new com.google.android.gms.internal.ads.h_2(this, wrapper), (com.google.android.gms.internal.ads.o0_2) null));
                // Adapter events reach the SignalsAdapter through AdapterListenerBridge on the
                // executor held in source, and the wrapper's listener is given the component's ad
                // listener.
                rtbComponent.getListenerRegistry().register(new AdapterListenerBridge((SignalsAdapter) wrapper.adapter), (Executor) this.source);
                ((com.google.android.gms.internal.ads.c2_2) wrapper.listener).x4(rtbComponent.getAdListener());
                return rtbComponent.getAd();
            default:
                // Only requests whose nativeAdTypes list contains the string "6" may use this
                // path; others fail with code 2 before the ad data is read.
                if (!((AdRequestConfig) requestContext.requestInfo.config).nativeAdTypes.contains(Integer.toString(6))) {
                    throw new AdLoadException(2, "Unified must be used for RTB.");
                }
                NativeAdAssets assets = NativeAdAssets.from((NativeAdData) this.adObject);
                // The ad's own type must also be listed: with nativeAdTypes ["6"], an asset type
                // of 6 passes, while type 3 fails with code 1.
                if (!((AdRequestConfig) requestContext.requestInfo.config).nativeAdTypes.contains(Integer.toString(assets.getAdType()))) {
                    throw new AdLoadException(1, "No corresponding native ad listener");
                }
                NativeAdComponent nativeComponent = ((NativeAdComponentFactory) this.adapter).create(new AdRequestBundle(requestContext, response, wrapper.adapterId), new NativeAdModule(assets), new NativeAdapterInfo(null, null, (NativeAdData) this.adObject));
                com.google.android.gms.internal.ads.c2_2 nativeListener = (com.google.android.gms.internal.ads.c2_2) wrapper.listener;
                AdEventSink nativeSink = nativeComponent.getEventSink();
                synchronized (nativeListener) {
                    nativeListener.e = nativeSink;
                }
                return nativeComponent.getAd();
        }
    }

    @Override // app.ads.AdLoadStrategy
    public final void renderAd(AdRequestContext requestContext, AdResponse response, AdapterWrapper wrapper) throws AdapterException {
        switch (this.mode) {
            case 0:
                try {
                    ((RtbAdapter) wrapper.adapter).setRenderOptions(response.renderOptions);
                    // Uses the same flag-and-response test as fetchAd, so while the flag is
                    // unchanged both methods take the interscroller path together.
                    if (AdsRuntime.instance.flagStore.get(Flags.interscrollerEnabled).booleanValue() && response.isInterscroller) {
                        ((RtbAdapter) wrapper.adapter).renderInterscrollerAd(response.bidResponse, response.serverParameters.toString(), ((AdRequestConfig) requestContext.requestInfo.config).adSize, new ObjectWrapper<>(this.context), new BannerRenderCallback(this, wrapper), (AdapterCallback) wrapper.listener, ((AdRequestConfig) requestContext.requestInfo.config).bannerOptions);
                    } else {
                        ((RtbAdapter) wrapper.adapter).renderBannerAd(response.bidResponse, response.serverParameters.toString(), ((AdRequestConfig) requestContext.requestInfo.config).adSize, new ObjectWrapper<>(this.context), new BannerRenderCallback(this, wrapper), (AdapterCallback) wrapper.listener, ((AdRequestConfig) requestContext.requestInfo.config).bannerOptions);
                    }
                    return;
                } catch (RemoteException e) {
                    throw new AdapterException(e);
                }
            case 1:
                SignalsAdapter signalsAdapter = (SignalsAdapter) wrapper.adapter;
                zzys adSize = ((AdRequestConfig) requestContext.requestInfo.config).adSize;
                String serverParameters = response.serverParameters.toString();
                String adapterConfig = StringConverter.convert(response.adapterConfig);
                AdapterCallback callback = (AdapterCallback) wrapper.listener;
                // This null check sits outside the try, so a null adapter surfaces as a
                // NullPointerException rather than an AdapterException; any Throwable from the
                // remote call itself is wrapped.
                Objects.requireNonNull(signalsAdapter);
                try {
                    signalsAdapter.remote.renderRtbAd(new ObjectWrapper<>(this.context), adSize, serverParameters, adapterConfig, callback);
                    return;
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            default:
                try {
                    ((RtbAdapter) wrapper.adapter).setRenderOptions(response.renderOptions);
                    // If the source's g value is at least the minNativeRenderVersion flag, the
                    // call that also passes nativeOptions is used; for example, g 5 against a flag
                    // of 4 takes it, and g 3 does not.
                    if (((zzbbq) this.source).g >= AdsRuntime.instance.flagStore.get(Flags.minNativeRenderVersion).intValue()) {
                        ((RtbAdapter) wrapper.adapter).renderNativeAdWithOptions(response.bidResponse, response.serverParameters.toString(), ((AdRequestConfig) requestContext.requestInfo.config).adSize, new ObjectWrapper<>(this.context), new NativeRenderCallback(this, wrapper), (AdapterCallback) wrapper.listener, ((AdRequestConfig) requestContext.requestInfo.config).nativeOptions);
                    } else {
                        ((RtbAdapter) wrapper.adapter).renderNativeAd(response.bidResponse, response.serverParameters.toString(), ((AdRequestConfig) requestContext.requestInfo.config).adSize, new ObjectWrapper<>(this.context), new NativeRenderCallback(this, wrapper), (AdapterCallback) wrapper.listener);
                    }
                    return;
                } catch (RemoteException e) {
                    throw new AdapterException(e);
                }
        }
    }
}
