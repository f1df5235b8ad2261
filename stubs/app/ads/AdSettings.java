// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdSettings {
    public AdSettings() {}
    public static AdSettings instance;
    public app.ads.FlagStore values;
}
