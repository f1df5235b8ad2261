/*
 * Supplies a listener set from ListenerModule.provideListeners, built from the t1_2 that
 * dependencyProvider yields and the static background executor. The constructor stores the type
 * and both providers, assigning them the same way for every type value.
 */
package app.ads;

import com.google.android.gms.internal.ads.t1_2;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactory implements Provider {
    public final int type;
    public final InjectionProvider<t1_2> dependencyProvider;
    public final InjectionProvider<Executor> executorProvider;

    public SetFactory(ListenerModule module, InjectionProvider dependencyProvider, InjectionProvider executorProvider, int type) {
        this.type = type;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    this.dependencyProvider = dependencyProvider;
                    this.executorProvider = executorProvider;
                    return;
                }
                this.dependencyProvider = dependencyProvider;
                this.executorProvider = executorProvider;
                return;
            }
            this.dependencyProvider = dependencyProvider;
            this.executorProvider = executorProvider;
            return;
        }
        this.dependencyProvider = dependencyProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Set get() {
        // The executor is read from the static AdExecutors.backgroundExecutor on each get call.
        ListeningExecutor executor = AdExecutors.backgroundExecutor;
        // A null executor or a null set returned by provideListeners fails here with
        // NullPointerException and this message, when get is called rather than at construction.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Set obj = ListenerModule.provideListeners(this.dependencyProvider.get(), executor);
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
