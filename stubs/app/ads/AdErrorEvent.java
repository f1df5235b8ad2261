// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdErrorEvent extends java.lang.Exception {
    public AdErrorEvent() {}
    public AdErrorEvent(int p0, com.google.android.gms.internal.ads.zzym p1) {}
}
