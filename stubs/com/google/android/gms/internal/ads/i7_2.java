// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public interface i7_2 {
    default <R> R a(java.lang.String p0) { return null; }
}
