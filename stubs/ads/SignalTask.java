// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads;

public class SignalTask {
    public SignalTask() {}
    public SignalTask(ads.BackgroundExecutor p0, java.util.concurrent.ScheduledExecutorService p1, String p2, ads.SignalSource p3, android.content.Context p4, ads.ClientInfo p5, com.google.android.gms.internal.ads.i2_2 p6) {}
}
