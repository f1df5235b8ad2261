// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class c4_2 {
    public c4_2() {}
    public java.util.Map a;
    public com.google.android.gms.internal.ads.c4_2 b;
}
