// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class o7_2 {
    public o7_2() {}
    public <R> R a(java.lang.Object p0) { return null; }
}
