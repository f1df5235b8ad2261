/*
 * BinderCreator for the native ad view holder delegate creator. The superclass receives the
 * implementation class name, and createFromBinder turns whatever binder it is given into a usable
 * proxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import remote.BinderCreator;

public final class NativeAdViewHolderDelegateCreator extends BinderCreator {

    public NativeAdViewHolderDelegateCreator() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    /**
     * A null binder yields null. A local object that is already a proxy is returned as is;
     * otherwise a new proxy wraps the binder.
     */
    @Override public final Object createFromBinder(IBinder iBinder) {
        NativeAdViewHolderDelegateCreatorProxy creatorProxy;
        if (iBinder == null) {
            creatorProxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
            if (queryLocalInterface instanceof NativeAdViewHolderDelegateCreatorProxy) {
                creatorProxy = (NativeAdViewHolderDelegateCreatorProxy)queryLocalInterface;
            } else {
                creatorProxy = new NativeAdViewHolderDelegateCreatorProxy(iBinder);
            }
        }
        return creatorProxy;
    }
}
