// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class h5_2 {
    public h5_2() {}
    public <R> R a(java.lang.Runnable p0) { return null; }
    public boolean awaitTermination(long p0, java.util.concurrent.TimeUnit p1) { return false; }
    public void execute(Object p0) { }
    public boolean isShutdown() { return false; }
    public boolean isTerminated() { return false; }
    public void shutdown() { }
    public java.util.List shutdownNow() { return null; }
}
