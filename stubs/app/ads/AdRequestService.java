// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AdRequestService {
    default <R> R deliverResponse(java.lang.Object p0, app.ads.StreamingResponseListener p1) { return null; }
    default <R> R fetchAdRequest(com.google.android.gms.internal.ads.zzawc p0, app.ads.StreamingResponseListener p1) { return null; }
    default <R> R startAdRequest(com.google.android.gms.internal.ads.zzawc p0, int p1) { return null; }
    default <R> R startCachedRequest(java.lang.String p0) { return null; }
    default <R> R startSignalRequest(com.google.android.gms.internal.ads.zzawc p0, int p1) { return null; }
}
