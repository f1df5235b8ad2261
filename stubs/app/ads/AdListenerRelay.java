// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdListenerRelay {
    public AdListenerRelay() {}
    public void K(com.google.android.gms.internal.ads.zzym p0) {}
}
