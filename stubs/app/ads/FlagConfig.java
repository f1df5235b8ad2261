// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class FlagConfig {
    public static FlagConfig instance;
    public app.ads.FlagStore store;
    public app.ads.FlagStore values;
}
