// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MediationAdapterWrapper {
    public MediationAdapterWrapper() {}
    public MediationAdapterWrapper(com.google.ads.mediation.AdUrlAdapter p0) {}
    public MediationAdapterWrapper(com.google.ads.mediation.admob.AdMobAdapter p0) {}
    public MediationAdapterWrapper(com.google.android.gms.internal.ads.zzasz p0) {}
    public Object loadedAd;
    public <R> R isClosed() { return null; }
    public Object delegate;
}
