// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class n7_2 {
    public n7_2() {}
    public Object d;
}
