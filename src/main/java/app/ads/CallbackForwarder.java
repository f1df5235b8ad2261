/*
 * Forwards the success or failure of an adapter call to the listener of the wrapped
 * AdapterWrapper, passing the error object through unchanged on failure.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzym;

public final class CallbackForwarder extends AdapterResultCallback {

    public final AdapterWrapper<AdAdapter, com.google.android.gms.internal.ads.c2_2> delegate;

    public CallbackForwarder(AdapterWrapper delegate) {
        this.delegate = delegate;
    }

    @Override public final void onSuccess() {
        delegate.listener.g();
    }

    @Override public final void onFailure(zzym error) {
        delegate.listener.Q0(error);
    }
}
