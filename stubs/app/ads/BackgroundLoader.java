// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class BackgroundLoader {
    public BackgroundLoader() {}
    public BackgroundLoader(com.google.android.gms.internal.ads.c0_2 p0, app.ads.AdExecutor p1, String p2) {}
    public BackgroundLoader(app.ads.Holder p0, app.ads.AdExecutor p1, android.content.Context p2) {}
}
