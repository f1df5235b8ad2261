// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class g6_2 {
    public g6_2() {}
    public static com.google.android.gms.internal.ads.g6_2 REMOTE;
}
