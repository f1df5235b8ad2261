// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class s5_2<T> extends app.ads.AdFuture<T> {
    public s5_2() {}
    public s5_2(java.lang.Throwable p0) {}
}
