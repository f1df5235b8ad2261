// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class u7_2 {
    public u7_2() {}
    public static com.google.android.gms.internal.ads.u7_2 ENUM_FALSE;
    public static com.google.android.gms.internal.ads.u7_2 ENUM_TRUE;
    public static <R> R b(int p0) { return null; }
}
