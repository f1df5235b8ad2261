// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adsdk;

public class SignalRequest {
    public SignalRequest() {}
    public SignalRequest(android.content.Context p0, int p1, com.google.android.gms.internal.ads.z6_2 p2, String p3, String p4, adsdk.SignalConfig p5) {}
    public java.util.concurrent.LinkedBlockingQueue<com.google.android.gms.internal.ads.zzear> responseQueue;
    public long startTime;
    public static com.google.android.gms.internal.ads.zzear emptyResponse() { return null; }
    public void logEvent(int p0, long p1, Exception p2) {}
}
