// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdComponent {
    public AdComponent() {}
    public AdComponent(app.ads.AdComponentModule p0, android.content.Context p1, java.lang.String p2, com.google.android.gms.internal.ads.zzyx p3) {}
    public AdComponent(Object p0, Object p1, Object p2, Object p3, app.ads.AdLoaderConfig p4, app.ads.ListenerWrapper p5) {}
}
