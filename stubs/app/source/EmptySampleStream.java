// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.source;

public class EmptySampleStream extends SampleStream {
    public EmptySampleStream() {}
    public EmptySampleStream(int p0) {}
}
