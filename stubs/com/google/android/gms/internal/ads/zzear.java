// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class zzear {
    public zzear() {}
    public zzear(int p0, byte[] p1, int p2) {}
    public int g;
}
