// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SettingsSwitchFactory implements app.ads.ValueProvider {
    public SettingsSwitchFactory() {}
    public SettingsSwitchFactory(app.ads.ValueProvider p0, int p1) {}
}
