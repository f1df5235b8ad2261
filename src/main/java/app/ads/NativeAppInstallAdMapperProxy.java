/*
 * Queries a remote native app install ad mapper through binder transactions that carry no
 * arguments. Each getter sends an empty request parcel with its own code and decodes a single
 * value from the reply. Interface binders are decoded with the matching asInterface helper,
 * wrapped objects with DynamiteParcels.readLoader, and the extras Bundle with ParcelHelper.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import loader.DynamiteParcels;
import wrapper.ObjectWrapper;

/**
 * Client adapter for INativeAppInstallAdMapper.
 */
public final class NativeAppInstallAdMapperProxy extends BinderProxyBase {
    /**
     * Binds to the mapper's interface descriptor using the binder handle supplied by the caller.
     */
    public NativeAppInstallAdMapperProxy(IBinder at) {
        super(at, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper", 0);
    }

    public final VideoControllerBinder getVideoController() {
        Parcel transactAndReadReply = transactAndReadReply(17, obtainRequestParcel());
        // The strong binder must be read before the reply is recycled on the next line.
        // asInterface turns it into the local VideoControllerBinder type.
        VideoControllerBinder controller = VideoControllerStub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return controller;
    }

    public final IconImage getIcon() {
        Parcel transactAndReadReply = transactAndReadReply(5, obtainRequestParcel());
        IconImage icon = IconImageStub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return icon;
    }

    public final ObjectWrapper getWrappedAd() {
        Parcel transactAndReadReply = transactAndReadReply(18, obtainRequestParcel());
        return DynamiteParcels.readLoader(transactAndReadReply);
    }

    public final AdImage getImage() {
        Parcel transactAndReadReply = transactAndReadReply(19, obtainRequestParcel());
        AdImage image = AdImageStub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return image;
    }

    public final ObjectWrapper getStoreWrapper() {
        Parcel transactAndReadReply = transactAndReadReply(20, obtainRequestParcel());
        return DynamiteParcels.readLoader(transactAndReadReply);
    }

    public final ObjectWrapper getPriceWrapper() {
        Parcel transactAndReadReply = transactAndReadReply(21, obtainRequestParcel());
        return DynamiteParcels.readLoader(transactAndReadReply);
    }

    public final Bundle getExtras() {
        Parcel transactAndReadReply = transactAndReadReply(15, obtainRequestParcel());
        // Reads the Bundle with Bundle.CREATOR before the reply is recycled. Code 15 sends no
        // arguments.
        Bundle bundle = ParcelHelper.readParcelable(transactAndReadReply, Bundle.CREATOR);
        transactAndReadReply.recycle();
        return bundle;
    }
}
