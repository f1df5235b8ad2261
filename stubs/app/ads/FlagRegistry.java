// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class FlagRegistry {
    public FlagRegistry() {}
    public static FlagRegistry instance;
    public app.ads.FlagStore values;
    public app.ads.FlagStore store;
}
