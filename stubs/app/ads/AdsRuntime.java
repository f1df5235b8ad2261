// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdsRuntime {
    public AdsRuntime() {}
    public static AdsRuntime instance;
    public app.ads.FlagStore flagStore;
}
