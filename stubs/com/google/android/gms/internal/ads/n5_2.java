// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public interface n5_2<T, U> {
    default app.ads.AdFuture h(Object p0) throws Exception { return null; }
}
