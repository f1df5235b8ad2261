// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class l0_2 extends k0_2 {
    public static int v;
    public void c(String p0, String... p1) {}
    public boolean k;
    public android.view.View t;
    public android.graphics.Bitmap s;
    public android.view.TextureView j;
    public boolean u;
    public long i;
    public boolean n;
    public i_2 g;
    public void e() {}
    public android.widget.FrameLayout f;
}
