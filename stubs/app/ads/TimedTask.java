// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TimedTask {
    public TimedTask() {}
    public TimedTask(Object p0, app.common.Environment p1, app.ads.AdExecutor p2) {}
}
