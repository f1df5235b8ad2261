// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class t_2<T> implements com.google.android.gms.internal.ads.n5_2 {
    public t_2() {}
    public t_2(T p0, Object p1, Object p2, Object p3) {}
}
