// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class h6_2 {
    public h6_2() {}
    public static h6_2 UNRECOGNIZED;
    public int e;
}
