// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class m4_2 {
    public int h;
    public Object get(int p0) { return null; }
}
