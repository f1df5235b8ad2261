// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class e_2 {
    public Object a_5;
    public Object b;
    public <R> R a(java.util.LinkedHashMap p0, java.util.Map p1) { return null; }
    public Object g;
    public Object f;
    public <R> R b(Object p0, app.ads.CsiPayload p1) { return null; }
}
