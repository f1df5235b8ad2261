// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads.util;

public class PipeError {
    public PipeError() {}
    public PipeError(java.lang.Object p0, java.lang.Object p1) {}
}
