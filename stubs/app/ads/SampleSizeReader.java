// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface SampleSizeReader {
    default int getSampleCount() { return 0; }
    default boolean isFixedSampleSize() { return false; }
    default int readNextSampleSize() { return 0; }
}
