/*
 * Builds one of three ad objects: an ad loader builder, a native ad view delegate or a search ad
 * manager, chosen by the kind that the constructor sets. Each of the three overrides switches on
 * kind. createFromClient asks a ClientApi for the object. createRemote goes through a creator read
 * from a field of the shared AdLoaderBuilder. createFallback reports the missing ads and returns a
 * local placeholder. The generic first and second fields hold constructor arguments whose types
 * depend on kind, so every method casts them back in the same per-kind way.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzyx;

import java.util.Objects;

import logging.AdLog;
import remote.BinderCreator;
import remote.WrappedObject;

public final class AdBuilderFactory extends ClientApiCall {

    /**
     * Shared builder whose context, callback and adListener fields hold the creators that
     * createRemote casts and uses for kinds 1, 2 and 0.
     */
    public final AdLoaderBuilder provider;
    public final Context context;
    /**
     * For kind 1, first is the options binder and second the ad unit id. For kind 0, first is the
     * size parcel and second the ad unit id. For kind 2, both are FrameLayouts, the container then
     * the overlay.
     */
    public final Object first;
    public final Object second;
    /**
     * Set to 0 for the search manager, 1 for the loader builder and 2 for the native view
     * delegate, and fixed by whichever constructor ran; any value other than 1 or 2 takes each
     * switch's default branch.
     */
    public final int kind;

    /**
     * adUnitId is stored in second and the options in first, the reverse of the parameter order.
     */
    public AdBuilderFactory(AdLoaderBuilder provider, Context context, String adUnitId, CustomTemplateAdBinder adManagerAdViewOptions) {
        this.kind = 1;
        this.provider = provider;
        this.context = context;
        this.second = adUnitId;
        this.first = adManagerAdViewOptions;
    }

    public AdBuilderFactory(AdLoaderBuilder provider, Context context, zzyx adSizeParcel, String adUnitId) {
        this.kind = 0;
        this.provider = provider;
        this.context = context;
        this.first = adSizeParcel;
        this.second = adUnitId;
    }

    /**
     * Here the context comes last, after the two frame layouts.
     */
    public AdBuilderFactory(AdLoaderBuilder provider, FrameLayout containerElement,
                     FrameLayout overlayFrameElement, Context context) {
        this.kind = 2;
        this.provider = provider;
        this.first = containerElement;
        this.second = overlayFrameElement;
        this.context = context;
    }

    /**
     * Reports the missing object under the tag "native_ad", "native_ad_view_delegate" or "search",
     * then returns a new placeholder of the matching type.
     */
    @Override public final Object createFallback() {
        switch (this.kind) {
            case 1: {
                AdLoaderBuilder.sendNoAdsFallback(context, "native_ad");
                return new AdLoaderBuilderFallback();
            }
            case 2: {
                AdLoaderBuilder.sendNoAdsFallback(context, "native_ad_view_delegate");
                return new NativeAdViewDelegateFallback();
            }
            default: {
                AdLoaderBuilder.sendNoAdsFallback(context, "search");
                return new SearchAdManagerFallback();
            }
        }
    }

    /**
     * For kinds 1 and 2, returns null when the creator yields no binder, or when it throws
     * RemoteException or CreatorException, which is logged as a warning. The default kind
     * delegates straight to AdManagerCreator without that handling.
     */
    @Override public final Object createRemote() {
        Object result;
        IBinder binder;
        switch (this.kind) {
            case 1: {
                // The loader creator is read from provider.context; this cast sits outside the
                // try, so a wrong type throws ClassCastException to the caller.
                AdLoaderBuilderCreator creator = (AdLoaderBuilderCreator)provider.context;
                Context context = this.context;
                String str = (String)this.second;
                CustomTemplateAdBinder options = (CustomTemplateAdBinder)this.first;
                Objects.requireNonNull(creator);
                try {
                    // Keeps the checked RemoteException catch below legal.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    binder = ((AdLoaderBuilderCreatorInterface)creator.getRemoteCreator(context)).newAdLoaderBuilder(new WrappedObject<>(context), str, options, 210890000);
                    if (binder == null) {
                        return null;
                    }
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process; otherwise a proxy is built that sends calls across the binder.
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
                    if (queryLocalInterface instanceof AdLoaderBuilderInterface) {
                        result = (AdLoaderBuilderInterface)queryLocalInterface;
                    } else {
                        result = new AdLoaderBuilderProxy(binder);
                    }
                } catch (RemoteException | BinderCreator.CreatorException e) {
                    AdLog.logWarning("Could not create remote builder for AdLoader.", e);
                    return null;
                }
                return result;
            }
            case 2: {
                // The delegate creator is read from provider.callback.
                NativeAdViewDelegateCreator creator = (NativeAdViewDelegateCreator)provider.callback;
                Context context2 = this.context;
                FrameLayout frameLayout = (FrameLayout)this.first;
                FrameLayout frameLayout2 = (FrameLayout)this.second;
                Objects.requireNonNull(creator);
                try {
                    // Keeps the checked RemoteException catch below legal.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    binder = ((NativeAdViewDelegateCreatorInterface)creator.getRemoteCreator(context2)).newNativeAdViewDelegate(new WrappedObject<>(context2), new WrappedObject<>(frameLayout), new WrappedObject<>(frameLayout2), 210890000);
                    if (binder == null) {
                        return null;
                    }
                    IInterface queryLocalInterface2 = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
                    if (queryLocalInterface2 instanceof NativeAdViewDelegateInterface) {
                        result = (NativeAdViewDelegateInterface)queryLocalInterface2;
                    } else {
                        result = new NativeAdViewDelegateProxy(binder);
                    }
                } catch (RemoteException | BinderCreator.CreatorException e2) {
                    AdLog.logWarning("Could not create remote NativeAdViewDelegate.", e2);
                    return null;
                }
                return result;
            }
            default: {
                AdManagerCreator creator = (AdManagerCreator)provider.adListener;
                Context context3 = this.context;
                // No binder lookup happens here; the search manager comes straight from the
                // AdManagerCreator held in provider.adListener.
                return creator.createAdManager(context3, (zzyx)this.first, (String)this.second, null, 3);
            }
        }
    }

    /**
     * Kinds 0 and 1 wrap the context for the ClientApi, while kind 2 passes only the two frame
     * layouts and no context.
     */
    @Override public final Object createFromClient(ClientApi clientApi) {
        switch (this.kind) {
            case 1: {
                Context context = this.context;
                return clientApi.createAdLoaderBuilder(new WrappedObject<>(context), (String)this.second, (CustomTemplateAdBinder)this.first, 210890000);
            }
            case 2: {
                return clientApi.createNativeAdViewDelegate(new WrappedObject<>((FrameLayout)this.first), new WrappedObject<>((FrameLayout)this.second));
            }
            default: {
                Context context = this.context;
                return clientApi.createSearchAdManager(new WrappedObject<>(context), (zzyx)this.first, (String)this.second, 210890000);
            }
        }
    }
}
