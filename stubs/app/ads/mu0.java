// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class mu0 {
    public mu0() {}
    public mu0(app.ads.MetricsMessage p0, java.lang.String p1, java.lang.Object[] p2) {}
}
