// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads.providers;

public class SignalTransform implements com.google.android.gms.internal.ads.n5_2 {
    public SignalTransform() {}
    public SignalTransform(com.google.android.gms.internal.ads.zzawc p0) {}
}
