// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RendererBinding {
    public RendererBinding() {}
    public RendererBinding(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, com.google.android.gms.internal.ads.b1_2 p5, java.lang.Object p6) {}
}
