/*
 * On a connection failure, hands a RuntimeException with the message "Connection failed." to the
 * pending object, inside a block synchronized on a lock object taken from the connection.
 */
package app.ads;

import com.google.android.gms.common.ConnectionResult;

// Propagates connection failure into the pending result.
public final class ConnectionFailureListener implements com.google.android.gms.common.internal.b_2.b_3 {

    public final com.google.android.gms.internal.ads.n7_2 connection;

    public final com.google.android.gms.internal.ads.i0_2 pending;

    public ConnectionFailureListener(com.google.android.gms.internal.ads.n7_2 connection, com.google.android.gms.internal.ads.i0_2 pending) {
        this.connection = connection;
        this.pending = pending;
    }

    @Override
    public final void e0(ConnectionResult connectionResult) {
        synchronized (this.connection.d) {
            this.pending.c(new RuntimeException("Connection failed."));
        }
    }
}
