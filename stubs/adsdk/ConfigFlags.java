// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adsdk;

public class ConfigFlags {
    public static Object MEDIATION_NO_FILL_AS_NO_FILL;
    public static Object MEDIATION_SHOW_ERROR_PASSTHROUGH;
    public static Object RESPONSE_INFO_ENABLED;
}
