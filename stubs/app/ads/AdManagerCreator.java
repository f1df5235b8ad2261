// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdManagerCreator {
    public AdManagerCreator() {}
    public <R> R createAdManager(android.content.Context p0, com.google.android.gms.internal.ads.zzyx p1, java.lang.String p2, Object p3, int p4) { return null; }
}
