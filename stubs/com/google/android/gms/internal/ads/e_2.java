// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class e_2 {
    public java.util.concurrent.BlockingQueue<i_2> a_5;
    public java.util.LinkedHashMap<String, String> b;
    public java.util.Set<String> g;
    public String f;
    public java.util.Map<String, String> a(java.util.LinkedHashMap<String, String> p0, java.util.Map<String, String> p1) { return null; }
    public void b(java.util.Map<String, String> p0, app.ads.CsiPayload p1) {}
}
