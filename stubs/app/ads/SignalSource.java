// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface SignalSource<T> {
    default app.ads.ListenableFuture fetchSignals(com.google.android.gms.internal.ads.zzawc p0) { return null; }
    default app.ads.AdFuture getSignals() { return null; }
    default app.ads.AsyncResult load() { return null; }
    default app.ads.AdFuture produce() { return null; }
}
