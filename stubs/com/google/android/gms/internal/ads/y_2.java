// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class y_2 {
    public y_2() {}
    public y_2(java.lang.Object p0) {}
    public Object h;
}
