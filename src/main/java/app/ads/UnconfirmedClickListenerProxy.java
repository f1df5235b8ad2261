/*
 * Client-side binder proxy for the IUnconfirmedClickListener interface; each method fills a
 * request parcel and sends it as a one-way transaction.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

// Binder proxy for unconfirmed click listener IPC.
public final class UnconfirmedClickListenerProxy extends BinderProxyBase implements UnconfirmedClickListener {

    public UnconfirmedClickListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener", 0);
    }

    @Override
    public void notifyUnconfirmedClick() {
        // Transaction codes must match the remote side: 2 is the click notice with an empty
        // request, and 1 carries the click URL string.
        transactVoidAndRecycle(2, obtainRequestParcel());
    }

    @Override
    public void sendUnconfirmedClickUrl(String str) {
        Parcel requestParcel = obtainRequestParcel();
        requestParcel.writeString(str);
        transactVoidAndRecycle(1, requestParcel);
    }
}
