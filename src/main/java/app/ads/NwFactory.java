/*
 * Supplies an ExecutorBoundService that pairs the static default executor with a delegate taken
 * from the delegate provider. Each get call creates a new service object.
 */
package app.ads;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class NwFactory implements Provider {
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<ServiceDelegate> delegateProvider;

    @Override
    public final Object get() {
        ListeningExecutor executor = AdExecutors.DEFAULT_EXECUTOR;
        // A null static executor throws NullPointerException with this message, before the
        // delegate is requested.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // The delegate provider must be a ServiceDelegateFactory. Any other provider type throws
        // ClassCastException.
        return new ExecutorBoundService(executor, ((ServiceDelegateFactory) this.delegateProvider).get());
    }

    public NwFactory(ValueProvider<Executor> executorProvider, ValueProvider<ServiceDelegate> delegateProvider) {
        this.executorProvider = executorProvider;
        this.delegateProvider = delegateProvider;
    }
}
