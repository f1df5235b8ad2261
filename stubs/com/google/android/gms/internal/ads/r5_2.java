// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public interface r5_2 {
    default void k(Object p0) { }
    default void m(Object p0) { }
    default void m(Throwable p0) { }
}
