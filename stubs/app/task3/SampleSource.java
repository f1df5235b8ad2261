// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public interface SampleSource {
    int useLock(app.task.UrlBuilder p0, decoder.DecoderInputBuffer p1, boolean p2);
    boolean isReady();
    void maybeThrowError() throws java.io.IOException;
    int skipData(long p0);
}
