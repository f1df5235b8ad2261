/*
 * Provider that builds an object from the default AdExecutor and the set of signal listeners taken
 * from the listeners provider.
 */
package app.ads;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorListenersFactory<T> implements InstanceFactory {

    public final InjectionProvider<Executor> executorProvider;
    public final InjectionProvider<Set<SignalProvider<? extends SignalWriter<T>>>> listenersProvider;

    public ExecutorListenersFactory(InjectionProvider<Executor> executorProvider, InjectionProvider<Set<SignalProvider<? extends SignalWriter<T>>>> listenersProvider) {
        this.executorProvider = executorProvider;
        this.listenersProvider = listenersProvider;
    }

    /**
     * requireNonNull guards against a null static default executor. listenersProvider must be a
     * SetFactory, or the cast throws.
     */
    @Override public final Object get() {
        AdExecutor executor = AdExecutors.DEFAULT;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Set listeners = ((SetFactory) listenersProvider).get();
        return new com.google.android.gms.internal.ads.h_2(executor, listeners);
    }
}
