// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class OmidAdSessionImpl extends app.ads.OmidAdSession {
    public OmidAdSessionImpl() {}
    public OmidAdSessionImpl(com.google.android.gms.internal.ads.f2_2 p0, app.ads.AdLoaderBuilder p1) {}
}
