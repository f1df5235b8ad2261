// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class i7_2 {
    public i7_2() {}
    public <R> R a(java.lang.String p0) { return null; }
}
