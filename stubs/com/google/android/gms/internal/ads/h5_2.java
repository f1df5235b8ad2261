// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public abstract class h5_2 extends java.util.concurrent.AbstractExecutorService implements app.ads.ListeningExecutor {
    public h5_2() {}
    public <R> R a(java.lang.Runnable p0) { return null; }
}
