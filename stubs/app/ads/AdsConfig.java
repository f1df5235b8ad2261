// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdsConfig {
    public AdsConfig() {}
    public static AdsConfig instance;
    public app.ads.FlagStore flagStore;
}
