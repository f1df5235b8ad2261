// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class zzawc {
    public zzawc() {}
    public static Object CREATOR;
    public Object e;
    public Object h;
}
