// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class zzym {
    public zzym() {}
    public zzym(int p0, java.lang.String p1, java.lang.String p2, Object p3, Object p4) {}
    public static android.os.Parcelable.Creator CREATOR;
    public int e;
    public String g;
    public <R> R g() { return null; }
    public zzym h;
    public Object i;
}
