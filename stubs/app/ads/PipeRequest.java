// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class PipeRequest {
    public PipeRequest() {}
    public app.ads.PipeRequest.PipeResult pipeResult;
    public static class PipeResult {
        public PipeResult() {}
        public <R> R deliver(android.os.ParcelFileDescriptor.AutoCloseInputStream p0) { return null; }
        public <R> R fail(app.ads.util.PipeError p0) { return null; }
    }
}
