/*
 * Forwards the publisher ad view loaded callback to a remote listener as transaction 1, carrying
 * two binders.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.ObjectWrapper;

/**
 * Client adapter for IOnPublisherAdViewLoadedListener.
 */
public final class PublisherAdViewLoadedProxy extends BinderProxyBase implements PublisherAdViewLoadedListener {

    /**
     * Constructs an instance.
     *
     * @param at {@link IBinder} for accessing remote instance.
     */
    public PublisherAdViewLoadedProxy(IBinder at) {
        super(at, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener", 0);
    }

    @Override
    public final void onPublisherAdViewLoaded(PublisherAdView ad, ObjectWrapper adView) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The ad binder is written before the view wrapper, and the remote side reads them in that
        // order.
        ParcelHelper.writeBinder(obtainRequestParcel, ad);
        ParcelHelper.writeBinder(obtainRequestParcel, adView);
        transactVoidAndRecycle(1, obtainRequestParcel);
    }
}
