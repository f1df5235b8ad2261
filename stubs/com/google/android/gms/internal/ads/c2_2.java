// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class c2_2 {
    public c2_2() {}
}
