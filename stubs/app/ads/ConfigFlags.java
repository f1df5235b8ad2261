// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ConfigFlags {
    public ConfigFlags() {}
    public static app.ads.ConfigFlag<java.lang.Boolean> bannerListenerEnabled;
}
