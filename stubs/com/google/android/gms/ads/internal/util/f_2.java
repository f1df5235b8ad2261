// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.ads.internal.util;

public class f_2 {
    public f_2() {}
    public java.util.List c;
    public <R> R o() { return null; }
    public static <R> R n() { return null; }
}
