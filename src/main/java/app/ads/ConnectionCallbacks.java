/*
 * Relays connection events to a listener: on connect, the owner's client service goes to the
 * listener as an AdService, while a DeadObjectException or a suspension reaches the listener's c
 * method.
 */
package app.ads;

import android.os.Bundle;
import android.os.DeadObjectException;

import support.StringHelper;

public final class ConnectionCallbacks implements com.google.android.gms.common.internal.b_2.a_2 {
    public final AdServiceConnection owner;
    public final com.google.android.gms.internal.ads.i0_2 listener;

    public ConnectionCallbacks(AdServiceConnection owner, com.google.android.gms.internal.ads.i0_2 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void m0(Bundle bundle) {
        try {
            // The cast assumes the client's service is an AdService; any other type throws
            // ClassCastException, which is not caught here.
            this.listener.a((AdService) this.owner.client.getService());
        } catch (DeadObjectException e) {
            this.listener.c(e);
        }
    }

    @Override
    public final void X(int i) {
        this.listener.c(new RuntimeException(StringHelper.concat(34, "onConnectionSuspended: ", i)));
    }
}
