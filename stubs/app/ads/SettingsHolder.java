// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SettingsHolder {
    public SettingsHolder() {}
    public static SettingsHolder instance;
    public app.ads.FlagStore store;
}
