// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class i_2 {
    public <R> R b() { return null; }
    public Object c;
    public Object b;
    public <R> R c(String p0, String p1) { return null; }
}
