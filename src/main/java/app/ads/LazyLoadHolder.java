/*
 * Starts at most one load from the source and keeps its pending result for reuse. loadIfNeeded
 * sets pending before starting the load, so a repeat call finds it set and starts nothing.
 */
package app.ads;

// Starts loading once and keeps the pending result.
public final class LazyLoadHolder {
    public final com.google.android.gms.internal.ads.q_2 source;
    public AsyncResult<LoadedResource> pending;

    public LazyLoadHolder(com.google.android.gms.internal.ads.q_2 source) {
        this.source = source;
    }

    public final void loadIfNeeded() {
        if (pending == null) {
            com.google.android.gms.internal.ads.i0_2<LoadedResource> loader = new com.google.android.gms.internal.ads.i0_2<>();
            this.pending = loader;
            // Both forwarders get the same loader object that was stored in pending.
            source.b(null).d(new ResultForwarder(loader, 0), new ErrorForwarder(loader, 0));
        }
    }
}
