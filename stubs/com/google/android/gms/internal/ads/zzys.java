// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class zzys {
    public zzys() {}
    public Object i;
    public Object f;
    public Object o;
    public Object h;
}
