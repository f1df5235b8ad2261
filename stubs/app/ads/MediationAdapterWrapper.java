// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MediationAdapterWrapper implements app.ads.MediationAdapterBinder {
    public MediationAdapterWrapper() {}
    public MediationAdapterWrapper(com.google.ads.mediation.AdUrlAdapter p0) {}
    public MediationAdapterWrapper(com.google.ads.mediation.admob.AdMobAdapter p0) {}
    public MediationAdapterWrapper(com.google.android.gms.internal.ads.zzasz p0) {}
    public Object loadedAd;
    public boolean isClosed() { return false; }
    public Delegate delegate;
    // Stand-in for the wrapped mediation adapter.
    public static class Delegate {
        public boolean isInitializable() { return false; }
        public void initialize(app.dynamic.Wrapper<?> p0, Object p1, java.util.List p2) {}
    }
}
