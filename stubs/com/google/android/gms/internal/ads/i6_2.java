// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class i6_2 {
    public i6_2() {}
    public static i6_2 UNRECOGNIZED;
    public int e;
}
