// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdRequestParams {
    public AdRequestParams() {}
    public com.google.android.gms.internal.ads.zzayo options;
    public app.ads.AdRequestParams.Source source;
    public static class Source {
        public Source() {}
        public Object key;
    }
}
