// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads.providers;

public class AdRequestManager {
    public AdRequestManager(com.google.android.gms.internal.ads.t0_2 p0, android.content.Context p1, ads.RequestLoader p2, com.google.android.gms.internal.ads.zzbbq p3, com.google.android.gms.internal.ads.n3_2<ads.AdResponseData> p4, ads.BackgroundExecutor p5, java.util.concurrent.ScheduledExecutorService p6) {}
}
