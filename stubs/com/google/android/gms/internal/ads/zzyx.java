// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class zzyx {
    public zzyx() {}
    public boolean m;
    public int i;
    public int f;
    public zzyx(android.content.Context p0, app.ads4.Adapter[] p1) {}
}
