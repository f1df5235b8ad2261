// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ServiceModule {
    public ServiceModule() {}
    public Object adConfig;
    public Object context;
    public Object listener;
    public Object parent;
    public ServiceModule(com.google.android.gms.internal.ads.q_2 p0, adkit.EngineCallback p1, com.google.android.gms.internal.ads.p_2 p2) {}
}
