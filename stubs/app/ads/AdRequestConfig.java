// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdRequestConfig {
    public AdRequestConfig() {}
    public java.lang.String adFormat;
    public app.ads.AdRequestConfig.AdRequest adRequest;
    public static class AdRequest {
        public AdRequest() {}
        public android.os.Bundle networkExtras;
    }
}
