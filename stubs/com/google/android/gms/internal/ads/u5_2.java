// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class u5_2 {
    public u5_2() {}
    public Object a() throws java.lang.Exception { return null; }
    public String b() { return null; }
    public boolean c() { return false; }
    public void d(Object p0, java.lang.Throwable p1) { }
}
