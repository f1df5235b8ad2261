// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SettingsTask {
    public SettingsTask() {}
    public SettingsTask(Object p0) {}
}
