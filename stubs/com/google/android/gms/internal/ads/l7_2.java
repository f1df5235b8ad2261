// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class l7_2 implements com.google.android.gms.internal.ads.i7_2 {
    public l7_2() {}
    public l7_2(int p0) {}
}
