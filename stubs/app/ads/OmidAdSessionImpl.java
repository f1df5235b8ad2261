// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class OmidAdSessionImpl extends app.ads.OmidAdSession {
    public OmidAdSessionImpl() {}
    public OmidAdSessionImpl(com.google.android.gms.internal.ads.f2_2 p0, app.ads.AdLoaderBuilder p1) {}
    public void addFriendlyObstruction(android.view.View p0, com.google.android.gms.internal.ads.v3_2 p1, String p2) { }
    public void finish() { }
    public void registerAdView(android.view.View p0) { }
    public void removeFriendlyObstruction(android.view.View p0) { }
    public void start() { }
}
