// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class i_2 {
    public final Object c = new Object();
    public java.util.Map<String, String> b;
    public app.ads.CsiPayload b() { return null; }
    public void c(String p0, String p1) {}
}
