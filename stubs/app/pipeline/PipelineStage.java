// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.pipeline;

public class PipelineStage {
    public Object factory;
    public PipelineStage then(ads.providers.SignalFunction p0, Object p1) { return null; }
    public PipelineStage withTimeout(long p0, java.util.concurrent.TimeUnit p1) { return null; }
    public app.ads.AdFuture build() { return null; }
}
