// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads;

public class AdLoaderTask {
    public AdLoaderTask() {}
    public AdLoaderTask(ads.ViewFactory p0, android.content.Context p1, java.util.concurrent.Executor p2, ads.LoadStateTracker p3, ads.ClientInfo p4, com.google.android.gms.internal.ads.zzbbq p5, ads.TimeSource p6) {}
    public AdLoaderTask(android.content.Context p0, com.google.android.gms.internal.ads.zzbbq p1, ads.ClientInfo p2, java.util.concurrent.Executor p3, ads.ContentEmitter p4, ads.LoadStateTracker p5, ads.TimeSource p6) {}
    public AdLoaderTask(android.content.Context p0, com.google.android.gms.internal.ads.zzbbq p1, ads.ClientInfo p2, java.util.concurrent.Executor p3, ads.AdEventEmitter p4, ads.LoadStateTracker p5, ads.TimeSource p6) {}
}
