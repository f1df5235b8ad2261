// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class FutureFunction implements com.google.android.gms.internal.ads.n5_2 {
    public FutureFunction() {}
    public FutureFunction(app.ads.AdFuture p0, int p1) {}
}
