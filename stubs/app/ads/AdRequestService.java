// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdRequestService {
    public AdRequestService() {}
    public <R> R startAdRequest(com.google.android.gms.internal.ads.zzawc p0, int p1) { return null; }
    public <R> R startCachedRequest(java.lang.String p0) { return null; }
    public <R> R startSignalRequest(com.google.android.gms.internal.ads.zzawc p0, int p1) { return null; }
}
