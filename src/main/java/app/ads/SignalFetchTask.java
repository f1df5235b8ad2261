/*
 * Builds a signal future from a FetchCallable run on the executor. The result is mapped through
 * ResultFunction on the same executor and passed to b7_2.s with a millisecond limit and the
 * scheduler. It then goes to b7_2.q with Exception.class and a FetchFallback bound to this task.
 * The constructor keeps only adConfig and the two executors.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.o5_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Fetches signals with a timeout and a fallback on failure.
 */
public final class SignalFetchTask implements SignalSource<FetchedSignal> {

    public final com.google.android.gms.internal.ads.e0_2 adConfig;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public SignalFetchTask(SignalModule module, Context context, com.google.android.gms.internal.ads.e0_2 adConfig, ScheduledExecutorService scheduledExecutorService, Executor executor) {
        this.adConfig = adConfig;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
    }

    @Override
    public final AdFuture<FetchedSignal> getSignals() {
        Executor executor = this.executor;
        // SIGNAL_FETCH_TIMEOUT_MS is read from the flags on every call, so a changed value applies
        // to the next fetch.
        return b7_2.q(
                (ChainedFuture) b7_2.s(
                        b7_2.u(
                                ChainedFuture.from(b7_2.p(new FetchCallable(this), executor)),
                                ResultFunction.INSTANCE,
                                executor
                        )
                        , (Long) AdConfig.INSTANCE.flags.get(Flags.SIGNAL_FETCH_TIMEOUT_MS),
                        TimeUnit.MILLISECONDS,
                        this.scheduler
                ),
                Exception.class,
                new FetchFallback(this),
                o5_2.INSTANCE
        );
    }
}
