// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class o0_2 implements media.PlaybackControl {
    public o0_2() {}
    public <R> R D(java.lang.String p0, org.json.JSONObject p1) { return null; }
    public android.view.View H() { return null; }
    public <R> R N0(boolean p0) { return null; }
    public <R> R a1() { return null; }
    public <R> R destroy() { return null; }
    public <R> R v0() { return null; }
    public static <R> R u(String p0, java.util.Map p1) { return null; }
    public <R> R I0() { return null; }
    public <R> R x0() { return null; }
    public void loadData(String p0, String p1, String p2) {}
    public void B0() {}
    public overlay.OverlayController A() { return null; }
}
