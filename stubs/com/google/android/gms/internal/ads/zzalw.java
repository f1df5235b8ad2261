// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class zzalw {
    public zzalw() {}
    public zzalw(java.lang.String p0, java.lang.String[] p1, java.lang.String[] p2) {}
}
