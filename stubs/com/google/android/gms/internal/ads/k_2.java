// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class k_2 {
    public k_2() {}
    public static boolean a(android.content.Context p0) { return false; }
}
