// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class zzys {
    public zzys() {}
    public java.util.List<String> i;
    public long f;
    public android.location.Location o;
    public int h;
}
