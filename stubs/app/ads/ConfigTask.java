// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ConfigTask {
    public ConfigTask() {}
    public ConfigTask(Object p0, java.util.concurrent.Executor p1, app.ads.ConfigTaskListener p2) {}
}
