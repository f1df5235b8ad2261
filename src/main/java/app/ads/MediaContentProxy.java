/*
 * Sends code 4 with an empty request and reads the reply through DynamiteParcels.readLoader to
 * return the main image wrapper.
 */
package app.ads;

import android.os.IBinder;

import dynamic.WrappedObject;
import loader.DynamiteParcels;

public final class MediaContentProxy extends BinderProxyBase implements MediaContentApi {
    public MediaContentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent", 0);
    }

    @Override
    public final WrappedObject getMainImage() {
        return DynamiteParcels.readLoader(transactAndReadReply(4, obtainRequestParcel()));
    }
}
