// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class c0_2 {
    public c0_2() {}
    public c0_2(int p0) {}
}
