// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class q_2 {
    public q_2() {}
    public java.util.Map a;
    public android.widget.FrameLayout f;
    public Object g;
    public <R> R b(Object p0) { return null; }
    public Object b;
    public Object d;
    public String c;
}
