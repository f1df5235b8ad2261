// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class d7_2<T> {
    public d7_2() {}
    public d7_2(java.lang.String p0, Object p1, int p2) {}
    public static <R> R a(java.lang.String p0, boolean p1) { return null; }
    public T getValue() { return null; }
    public static <R> R d(java.lang.String p0, java.lang.String p1) { return null; }
    public <R> R f() { return null; }
}
