// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SettingsSnapshot {
    public SettingsSnapshot() {}
    public SettingsSnapshot(String p0, long p1) {}
    public String json;
    public long lastUpdateMs;
}
