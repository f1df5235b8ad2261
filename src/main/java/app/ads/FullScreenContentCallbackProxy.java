/*
 * Forwards full-screen ad callbacks over a binder, each as a blocking transaction with its own
 * code: 1 failed to show (carrying the error parcel), 2 clicked, 3 impression and 4 dismissed.
 * Remote errors return unchecked through transactVoidAndRecycle.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzym;

public final class FullScreenContentCallbackProxy extends BinderProxyBase implements FullScreenEventListener {
    public FullScreenContentCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback", 0);
    }

    @Override
    public final void onAdDismissed() {
        transactVoidAndRecycle(4, obtainRequestParcel());
    }

    @Override
    public final void onAdClicked() {
        transactVoidAndRecycle(2, obtainRequestParcel());
    }

    @Override
    public final void onAdImpression() {
        transactVoidAndRecycle(3, obtainRequestParcel());
    }

    @Override
    public final void onAdFailedToShow(zzym zzym) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, zzym);
        transactVoidAndRecycle(1, obtainRequestParcel);
    }
}
