// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adsdk;

public class SignalRequest {
    public SignalRequest() {}
    public SignalRequest(android.content.Context p0, int p1, com.google.android.gms.internal.ads.z6_2 p2, String p3, String p4, adsdk.SignalConfig p5) {}
    public Object responseQueue;
    public Object startTime;
    public static <R> R emptyResponse() { return null; }
    public <R> R logEvent(int p0, Object p1, InterruptedException p2) { return null; }
    public <R> R logEvent(int p0, Object p1, Object p2) { return null; }
}
