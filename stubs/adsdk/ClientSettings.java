// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adsdk;

public class ClientSettings {
    public static ClientSettings instance;
    public app.ads.FlagStore flagStore;
}
