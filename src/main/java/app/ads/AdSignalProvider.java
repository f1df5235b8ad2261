/*
 * Produces a future of collected signals whose source depends on which constructor built the
 * object. Each constructor records a type from 0 to 4 together with a context, a source object and
 * an executor, and getSignals switches on that type. Types 0 to 3 submit a task that receives this
 * provider to the FutureExecutor. Type 4 starts from an empty Bundle and passes it through b7_2
 * helpers with a flag-configured timeout on the scheduled executor.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.zzbbq;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import common.SourceConfig;
import markers.ConfigMarker;
import markers.NameMarker;
import tasks.SignalCallable;

/**
 * Collects the signals for one individual ad request; the constructor used selects the kind.
 */
public final class AdSignalProvider implements SignalSource<SignalBundle> {

    public AdSignalProvider(Context context, String name, FutureExecutor executor) {
        this.context = context;
        this.source = name;
        this.executor = executor;

        type = 3;
    }


    /**
     * Set once per constructor: 0 for a Set, 1 for b0_2, 2 for zzbbq, 3 for a name and 4 for a
     * SourceConfig.
     */
    public final int type;
    public final Object source;
    /**
     * Holds a FutureExecutor for types 0 to 3 and a ScheduledExecutorService for type 4, matching
     * the casts in getSignals.
     */
    public final Object executor;
    public final Context context;
    public AdSignalProvider(FutureExecutor executor, Context context, zzbbq settings) {
        type = 2;
        this.executor = executor;
        this.context = context;
        this.source = settings;
    }
    public AdSignalProvider(b0_2 config, FutureExecutor executor, Context context) {
        type = 1;
        source = config;
        this.executor = executor;
        this.context = context;
    }
    public AdSignalProvider(SourceConfig sourceConfig, ScheduledExecutorService scheduledExecutorService, Context context) {
        type = 4;
        source = sourceConfig;
        executor = scheduledExecutorService;
        this.context = context;
    }
    public AdSignalProvider(FutureExecutor executor, Context context, Set set) {
        type = 0;
        this.executor = executor;
        this.context = context;
        source = set;
    }

    @Override
    public final AdFuture getSignals() {
        switch (type) {
            case 0:
                return ((FutureExecutor) this.executor).submit(new SignalCallable(this));
            case 1:
                // Casting null to a marker type only selects which SignalCallable constructor
                // runs, so types 0, 1 and 3 get different tasks from the same class.
                return ((FutureExecutor) this.executor).submit(new SignalCallable(this, (ConfigMarker) null));
            case 2:
                return ((FutureExecutor) this.executor).submit(new SettingsTask(this));
            case 3:
                return ((FutureExecutor) this.executor).submit(new SignalCallable(this, (NameMarker) null));
            // Reached only by type 4. BUNDLE_TIMEOUT_MS is read from the flags on each call.
            default:
                AdFuture future = b7_2.c(new Bundle());
                return b7_2.u(b7_2.s(future, ((Long) AdConfig.INSTANCE.flags.get(Flags.BUNDLE_TIMEOUT_MS)).longValue(), TimeUnit.MILLISECONDS, (ScheduledExecutorService) this.executor), BundleFunction.INSTANCE, AdExecutors.DEFAULT);
        }
    }
}
