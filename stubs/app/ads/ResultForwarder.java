// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ResultForwarder {
    public ResultForwarder() {}
    public ResultForwarder(com.google.android.gms.internal.ads.i0_2 p0, int p1) {}
}
