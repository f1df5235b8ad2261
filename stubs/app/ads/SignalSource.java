// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface SignalSource<T> {
    Object CALLBACK_EXECUTOR = null;
    Object DEFAULT = null;
    Object SIGNALS_TIMEOUT_ENABLED = null;
    Object SIGNALS_TIMEOUT_SECONDS = null;
    default app.ads.ListenableFuture fetchSignals(com.google.android.gms.internal.ads.zzawc p0) { return null; }
    default app.ads.AdFuture getSignals() { return null; }
    default app.ads.AsyncResult load() { return null; }
    default app.ads.AdFuture produce() { return null; }
}
