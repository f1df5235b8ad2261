// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface SeekIndex {
    default long getDurationUs() { return 0; }
    default long getOffsetForTime(long p0) { return 0; }
    default boolean isSeekable() { return false; }
}
