// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MediationAdapterWrapper implements app.ads.MediationAdapterBinder {
    public MediationAdapterWrapper() {}
    public MediationAdapterWrapper(com.google.ads.mediation.AdUrlAdapter p0) {}
    public MediationAdapterWrapper(com.google.ads.mediation.admob.AdMobAdapter p0) {}
    public MediationAdapterWrapper(com.google.android.gms.internal.ads.zzasz p0) {}
    // Stand-in for the wrapped mediation adapter.
    public static class Delegate {
    }
}
