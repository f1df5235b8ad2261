// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads;

public class AdRenderer {
    public AdRenderer() {}
    public AdRenderer(android.content.Context p0, ads.AdSession p1, ads.RequestContext p2, ads.AdConfiguration p3, ads.RenderListener p4, ads.AdExtras p5, String p6) {}
}
