// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class zzamj {
    public zzamj() {}
    public zzamj(java.lang.String p0, boolean p1, int p2, java.lang.String p3) {}
    public boolean f;
    public int g;
    public java.lang.String h;
}
