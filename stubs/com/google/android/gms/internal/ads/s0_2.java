// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class s0_2 {
    public com.google.android.gms.internal.ads.o0_2 e;
    public <R> R x4(com.google.android.gms.internal.ads.zzady p0) { return null; }
}
