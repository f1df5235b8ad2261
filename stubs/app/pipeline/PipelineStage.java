// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.pipeline;

public class PipelineStage {
    public Object factory;
    public <R> R then(ads.providers.SignalFunction p0, Object p1) { return null; }
}
