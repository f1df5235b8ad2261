// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class v2_2 {
    public v2_2() {}
    public static Object ENUM_FAILURE;
    public static Object ENUM_FALSE;
    public static Object ENUM_TRUE;
}
