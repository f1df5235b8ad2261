// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adsdk;

public class ConfigFlags {
    public static app.ads.Flag<Integer> MEDIATION_NO_FILL_AS_NO_FILL;
    public static app.ads.Flag<Integer> MEDIATION_SHOW_ERROR_PASSTHROUGH;
    public static app.ads.Flag<Boolean> RESPONSE_INFO_ENABLED;
}
