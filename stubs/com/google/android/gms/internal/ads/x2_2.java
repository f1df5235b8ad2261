// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class x2_2 {
    public x2_2() {}
    public Object b;
    public Object d;
    public Object e_4;
    public Object f;
    public Object h;
    public Object j;
}
