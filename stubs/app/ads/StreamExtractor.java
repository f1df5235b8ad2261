// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class StreamExtractor {
    public StreamExtractor() {}
    public <R> R init(app.ads.ExtractorSink p0) { return null; }
    public <R> R sniff(app.ads.StreamInput p0) { return null; }
}
