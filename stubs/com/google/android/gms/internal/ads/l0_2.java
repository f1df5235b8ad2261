// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class l0_2 {
    public static int v;
    public static <R> R c(String p0, String[] p1) { return null; }
    public Object k;
    public Object t;
    public Object s;
    public Object j;
    public Object u;
    public Object i;
    public Object n;
    public Object g;
    public static <R> R h(String p0, String p1) { return null; }
}
