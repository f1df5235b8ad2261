// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.ads;

public class c_2 {
    public c_2() {}
}
