/*
 * Base for clients bound to a service interface T. The constructor supplies the ClientSupervisor
 * for the context and the ApiAvailability singleton itself. It rejects null connection callbacks
 * or failure listeners with a NullPointerException saying "null reference" before the superclass
 * is called.
 */
package app.request;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

import app.availability.ApiAvailability;
import app.connection.ClientSupervisor;

public abstract class AuthServiceClient<T extends IInterface> extends com.google.android.gms.common.internal.b_2<T> {
    public AuthServiceClient(Context context, Looper looper, int clientSettings,
            com.google.android.gms.common.internal.b_2.a_2 connectionCallbacks,
            com.google.android.gms.common.internal.b_2.b_3 connectionFailedListener) {
        super(context, looper, ClientSupervisor.getInstance(context), ApiAvailability.instance, clientSettings, Objects.requireNonNull(connectionCallbacks, "null reference"), Objects.requireNonNull(connectionFailedListener, "null reference"), null);
    }
}
