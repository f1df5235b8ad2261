// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.common.internal;

public class b_2<T> {
    public b_2() {}
    public interface b_3 {
        default void e0(com.google.android.gms.common.ConnectionResult p0) { }
    }
    public interface a_2 {
        default void X(int p0) { }
        default void m0(android.os.Bundle p0) { }
    }
}
