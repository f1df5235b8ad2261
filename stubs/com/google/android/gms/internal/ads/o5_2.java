// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class o5_2 {
    public o5_2() {}
    public static com.google.android.gms.internal.ads.o5_2 INSTANCE;
}
