// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ComponentAssembler {
    public ComponentAssembler() {}
    public ComponentAssembler(app.ads.ComponentSource p0, com.google.android.gms.internal.ads.a2_2 p1, com.google.android.gms.internal.ads.u1_2 p2, android.content.Context p3, com.google.android.gms.internal.ads.zzbbq p4, app.ads.ComponentOptions p5) {}
}
