/*
 * Adapts a Callable into a task whose outcome completes a TrackedFuture. One method runs the
 * callable, another maps its result or failure onto the future, and a completion check defers to
 * the future's isDone().
 */
package app.ads;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ExecutorFutureTask extends com.google.android.gms.internal.ads.u5_2 {
    public final TrackedFuture inputFuture;
    public final TrackedFuture outputFuture;
    public final Executor executor;
    public final Callable callable;

    public ExecutorFutureTask(TrackedFuture future, Callable callable, Executor executor) {
        super();
        this.inputFuture = future;
        // Both fields refer to the same future, so results and failures land on one object.
        this.outputFuture = future;
        // A null executor or callable fails here, at construction.
        Objects.requireNonNull(executor);
        this.executor = executor;
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override
    public final boolean c() {
        return this.outputFuture.isDone();
    }

    /**
     * Completes the future with the callable's result or propagates its failure.
     */
    @Override
    public final void d(Object result, Throwable failure) {
        // The future's task link is cleared before the outcome is recorded.
        this.outputFuture.task = null;
        if (failure != null) {
            // An ExecutionException is unwrapped so the future records its cause. A
            // CancellationException cancels the future instead of recording a failure.
            if (failure instanceof ExecutionException) {
                this.outputFuture.setFailure(failure.getCause());
            } else if (failure instanceof CancellationException) {
                this.outputFuture.cancel(false);
            } else {
                this.outputFuture.setFailure(failure);
            }
        } else {
            this.inputFuture.setResult(result);
        }
    }

    @Override
    public final Object a() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String b() {
        return this.callable.toString();
    }
}
