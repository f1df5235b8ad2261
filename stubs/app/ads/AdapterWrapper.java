// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterWrapper<T, U> {
    public AdapterWrapper() {}
    public app.ads.AdapterWrapper.Listener listener;
    public static class Adapter extends app.ads.SignalsAdapter implements app.ads.RtbAdapter {
        public Adapter() {}
    }
    public static class Listener extends com.google.android.gms.internal.ads.c2_2 implements app.ads.AdapterCallback {
        public Listener() {}
        public <R> R Q0(com.google.android.gms.internal.ads.zzym p0) { return null; }
        public <R> R g() { return null; }
    }
}
