/*
 * Produces an AdFuture for a request signal in one of three ways, chosen by the constructor that
 * set kind. Kind 0 builds the RequestSignal at once from the config and the device info. source
 * and config are stored untyped and cast back in produce, so they must match the kind.
 */
package app.ads;

import java.util.concurrent.Executor;

import device.DeviceInfo;

public final class TaskSupplier implements SignalSource<RequestSignal> {
    public final int kind;
    public final Object source;
    public final Object config;

    public TaskSupplier(DeviceInfo deviceInfo, AdRequestConfig requestConfig) {
        this.kind = 0;
        this.source = deviceInfo;
        this.config = requestConfig;
    }

    public TaskSupplier(Executor executor, com.google.android.gms.internal.ads.e0_2 signalClient) {
        this.kind = 1;
        this.source = executor;
        this.config = signalClient;
    }

    public TaskSupplier(ListeningExecutor executor, SignalConfig signalConfig) {
        this.kind = 2;
        this.source = executor;
        this.config = signalConfig;
    }

    @Override
    public final AdFuture produce() {
        AdFuture future;
        switch (this.kind) {
            case 0:
                return com.google.android.gms.internal.ads.b7_2.c(new RequestSignal((AdRequestConfig) this.config, ((DeviceInfo) this.source).getInfo()));
            case 1:
                Flag<Boolean> flag = Flags.signalsDisabled;
                // With the signalsDisabled flag on, the signal client is never called and the
                // future comes from b7_2.c(null); otherwise the client's g() result is mapped
                // through TO_SIGNAL on the executor.
                if (AdsRuntime.instance.flagStore.get(flag).booleanValue()) {
                    future = com.google.android.gms.internal.ads.b7_2.c(null);
                } else {
                    future = com.google.android.gms.internal.ads.b7_2.u(((com.google.android.gms.internal.ads.e0_2) this.config).g(), SignalTransforms.TO_SIGNAL, (Executor) this.source);
                }
                return future;
            default:
                // Kind 2, and any other value, submits a SignalTask over this supplier to the
                // listening executor.
                return ((ListeningExecutor) this.source).submit(new SignalTask(this));
        }
    }
}
