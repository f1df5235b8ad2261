// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class v2_2 {
    public v2_2() {}
    public static com.google.android.gms.internal.ads.v2_2 ENUM_FAILURE;
    public static com.google.android.gms.internal.ads.v2_2 ENUM_FALSE;
    public static com.google.android.gms.internal.ads.v2_2 ENUM_TRUE;
}
