/*
 * Wraps an existing ExecutorService and forwards execution, shutdown and termination calls to it
 * unchanged, so the h5_2 base type can sit over any executor. Its lifecycle state always matches
 * the wrapped executor's, because no state of its own is kept. Shutting down the wrapper shuts
 * down the underlying executor too.
 */
package app.ads;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends com.google.android.gms.internal.ads.h5_2 {
    public final ExecutorService executor;

    public DelegatingExecutorService(ExecutorService executorService) {
        // Failing on null here means none of the forwarding methods can meet a null executor
        // later.
        Objects.requireNonNull(executorService);
        this.executor = executorService;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        // Blocks for up to the given timeout, and rethrows InterruptedException from the wrapped
        // executor.
        return this.executor.awaitTermination(timeout, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Runs the task on the wrapped executor's threads, and any rejection follows that
        // executor's policy.
        this.executor.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.executor.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List<Runnable> shutdownNow() {
        // Returns the wrapped executor's list of tasks that never started.
        return this.executor.shutdownNow();
    }
}
