// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class PipelineFactory {
    public static Object executor;
    public <R> R begin(Object p0, Object p1) { return null; }
}
