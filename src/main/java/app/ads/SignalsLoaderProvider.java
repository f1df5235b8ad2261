/*
 * Holds the executors, ad unit id, settings, context, request config and i2_2 loader needed to
 * gather signals, and starts that work each time load is called.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

// Loads signals asynchronously on the executor.
public final class SignalsLoaderProvider implements SignalSource<SignalsResult> {
    public final FutureExecutor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final String adUnitId;
    public final SignalSettings settings;
    public final Context context;
    public final AdRequestConfig requestInfo;
    public final com.google.android.gms.internal.ads.i2_2 loader;

    public SignalsLoaderProvider(FutureExecutor executor, ScheduledExecutorService scheduledExecutor, String adUnitId, SignalSettings settings, Context context, AdRequestConfig requestInfo, com.google.android.gms.internal.ads.i2_2 loader) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.adUnitId = adUnitId;
        this.settings = settings;
        this.context = context;
        this.requestInfo = requestInfo;
        this.loader = loader;
    }

    @Override
    public final AsyncResult<SignalsResult> load() {
        // Each call creates a new SignalsTask over this provider, which can read its public
        // fields, and hands it with the FutureExecutor to b7_2.p. No result is kept between calls.
        return com.google.android.gms.internal.ads.b7_2.p(new SignalsTask(this), this.executor);
    }
}
