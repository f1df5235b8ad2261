/*
 * Sends native ad view calls across a binder as numbered transactions. Each method obtains a
 * request parcel, writes its arguments in the order the remote side reads them, and sends it with
 * a fixed code. The codes are 1 setAssetView, 3 recordImpression, 5 setVisibility, 6
 * setClickConfirmingView, 7 trackView, 8 setNativeAdListener and 9 untrackView. These go through
 * transactVoidAndRecycle and return nothing, while getAsset uses code 2 and reads an ObjectWrapper
 * from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import loader.DynamiteParcels;
import wrapper.ObjectWrapper;

/**
 * Client adapter for INativeAdViewDelegate.
 */
public final class NativeAdViewDelegateProxy extends BinderProxyBase implements NativeAdViewDelegate {
    /**
     * Constructs an instance.
     *
     * @param at {@link IBinder} handle of remote instance.
     */
    public NativeAdViewDelegateProxy(IBinder at) {
        // The descriptor string passed here must match the one the remote stub expects.
        super(at, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate", 0);
    }

    @Override
    public final void setClickConfirmingView(ObjectWrapper view) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBinder(obtainRequestParcel, view);
        transactVoidAndRecycle(6, obtainRequestParcel);
    }

    /**
     * Sends a null listener; the given listener is not written.
     *
     * @param listener New listener.
     */
    @Override
    public final void setNativeAdListener(NativeAdListener listener) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBinder(obtainRequestParcel, null);
        transactVoidAndRecycle(8, obtainRequestParcel);
    }

    @Override
    public final void recordImpression(ObjectWrapper view) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBinder(obtainRequestParcel, view);
        transactVoidAndRecycle(3, obtainRequestParcel);
    }

    /**
     * Sets the visibility of the native ad view.
     *
     * @param at         Handle to remote instance.
     * @param visibility Visibility value.
     */
    @Override
    public final void setVisibility(ObjectWrapper at, int visibility) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBinder(obtainRequestParcel, at);
        // The view binder is written before the visibility int. Swapping them would shift what the
        // remote side reads.
        obtainRequestParcel.writeInt(visibility);
        transactVoidAndRecycle(5, obtainRequestParcel);
    }

    @Override
    public final void setAssetView(String id, ObjectWrapper view) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Here the id string comes before the view binder, so the remote side reads the string
        // first.
        obtainRequestParcel.writeString(id);
        ParcelHelper.writeBinder(obtainRequestParcel, view);
        transactVoidAndRecycle(1, obtainRequestParcel);
    }

    @Override
    public final void untrackView(ObjectWrapper callback) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBinder(obtainRequestParcel, callback);
        transactVoidAndRecycle(9, obtainRequestParcel);
    }

    @Override
    public final void trackView(ObjectWrapper at) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBinder(obtainRequestParcel, at);
        transactVoidAndRecycle(7, obtainRequestParcel);
    }

    @Override
    public final ObjectWrapper getAsset(String name) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(name);
        // transactAndReadReply returns the reply parcel, and DynamiteParcels.readLoader takes the
        // returned wrapper from it.
        Parcel transactAndReadReply = transactAndReadReply(2, obtainRequestParcel);
        return DynamiteParcels.readLoader(transactAndReadReply);
    }
}
