// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads;

public class AppEventManager {
    public AppEventManager() {}
    public AppEventManager(android.content.Context p0, java.util.concurrent.Executor p1, ads.EventQueue p2, com.google.android.gms.internal.ads.t0_2 p3, ads.AdParams p4, java.util.HashMap p5, ads.ModeSelector p6) {}
}
