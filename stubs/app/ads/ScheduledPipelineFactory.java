// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ScheduledPipelineFactory extends PipelineFactory {
    public ScheduledPipelineFactory() {}
    public ScheduledPipelineFactory(app.ads.AdExecutor p0, java.util.concurrent.ScheduledExecutorService p1, app.ads.ReporterSet p2) {}
}
