/*
 * Fetches signals asynchronously. The request future from requestFactory is combined with a
 * ResponseParser on the executor. When a flag allows it, the result is also bounded by a timeout
 * in seconds, with a fallback for TimeoutException. A SignalsFetchCallback is then attached, and
 * the same future is returned to the caller.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzawc;

import concurrent.CallbackListener;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class SignalFetcher implements SignalSource {
    /**
     * Group 1 captures everything after the "code: " text in a matching error message.
     */
    public static final Pattern HTTP_ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");
    public final ListeningExecutor executor;
    public final AdClock clock;
    public final com.google.android.gms.internal.ads.f2_2 requestFactory;
    public final ScheduledExecutorService scheduler;
    public final SignalCache signalsProvider;

    @Override
    public final ListenableFuture<SignalResponse> fetchSignals(zzawc request) {
        // The request from requestFactory.a and a ResponseParser that holds this fetcher are
        // passed to b7_2.t with the executor, which produces the future the rest of the method
        // builds on.
        ListenableFuture future = com.google.android.gms.internal.ads.b7_2.t(this.requestFactory.a(request), new ResponseParser(this), this.executor);
        AdFlag<Boolean> timeoutKey = AdFlags.SIGNALS_TIMEOUT_ENABLED;
        ClientSingletons singletons = ClientSingletons.INSTANCE;
        // Both flags are read on every call, so a changed value takes effect on the next fetch.
        if (singletons.flagReader.getValue(timeoutKey).booleanValue()) {
            AdFlag<Integer> timeoutSecondsKey = AdFlags.SIGNALS_TIMEOUT_SECONDS;
            // The timeout is whole seconds from the flag. For example, a flag value of 5 passes 5
            // and TimeUnit.SECONDS to b7_2.s on the scheduler. That result goes to b7_2.r with
            // TimeoutException.class and TimeoutFallback on the callback executor.
            future = com.google.android.gms.internal.ads.b7_2.r(com.google.android.gms.internal.ads.b7_2.s(future,
                    singletons.flagReader.getValue(timeoutSecondsKey).intValue(), TimeUnit.SECONDS, this.scheduler),
                    TimeoutException.class, TimeoutFallback.INSTANCE, AdExecutors.CALLBACK_EXECUTOR);
        }
        SignalsFetchCallback programmaticSignalsCallback = new SignalsFetchCallback(this);
        ListeningExecutor callbackExecutor = AdExecutors.CALLBACK_EXECUTOR;
        // The callback is attached after any timeout wrapping, so it watches the final future,
        // including the fallback.
        CallbackListener listener = new CallbackListener(future, programmaticSignalsCallback);
        ((com.google.android.gms.internal.ads.g5_2) future).b(listener, callbackExecutor);
        // This future must be a g5_2 for the cast above to succeed. Any other future type throws
        // ClassCastException before anything is returned.
        return future;
    }

    public SignalFetcher(SignalCache signalsProvider, com.google.android.gms.internal.ads.f2_2 requestFactory, ListeningExecutor executor, ScheduledExecutorService scheduler, AdClock clock) {
        this.signalsProvider = signalsProvider;
        this.requestFactory = requestFactory;
        this.executor = executor;
        this.scheduler = scheduler;
        this.clock = clock;
    }
}
