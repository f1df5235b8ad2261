// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class o6_2 extends app.ads.MessageSchema {
    public <R> R zza() { return null; }
    public <R> R D(Object p0, byte[] p1, int p2, int p3, int p4, app.ads.ParseState p5) { return null; }
    public <R> R b(Object p0) { return null; }
}
