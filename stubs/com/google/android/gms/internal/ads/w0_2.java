// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class w0_2 {
    public <R> R b() { return null; }
    public boolean m;
    public static <R> R r() { return null; }
    public void a() {}
}
