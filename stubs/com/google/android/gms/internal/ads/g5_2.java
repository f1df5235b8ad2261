// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public interface g5_2 {
    default <R> R b(concurrent.CallbackListener p0, app.ads.ListeningExecutor p1) { return null; }
}
