// Stand-in for the Play-services GMS service client base (not rebuilt): the hooks a concrete client overrides.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.clientconfig.ClientConfig;
import app.connection.ConnectionFailureListener;
import app.connection.ConnectionListener;

public abstract class e_2 {

    public e_2(Context context, Looper looper, int serviceId, ClientConfig clientConfig,
            ConnectionListener connectionListener, ConnectionFailureListener connectionFailureListener) {
    }

    /** Features the service must offer. */
    public Feature[] s() {
        return new Feature[0];
    }

    /** Minimum service version. */
    public int g() {
        return 0;
    }

    /** Wraps the service binder. */
    public abstract IInterface q(IBinder binder);

    /** Service interface descriptor. */
    public abstract String w();

    /** Action that starts the service. */
    public abstract String x();
}
