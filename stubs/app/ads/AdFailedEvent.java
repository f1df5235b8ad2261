// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdFailedEvent implements app.ads.ListenerCall<Object> {
    public AdFailedEvent() {}
    public AdFailedEvent(com.google.android.gms.internal.ads.zzym p0, int p1) {}
    public void call(Object p0) { }
}
