// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AudioProcessor {
    java.nio.ByteBuffer EMPTY_BUFFER = null;
    default boolean configure(int p0, int p1, int p2) { return false; }
    default void flush() { }
    default java.nio.ByteBuffer getOutput() { return null; }
    default int getOutputChannelCount() { return 0; }
    default int getOutputEncoding() { return 0; }
    default boolean isActive() { return false; }
    default boolean isEnded() { return false; }
    default void queueEndOfStream() { }
    default void queueInput(java.nio.ByteBuffer p0) { }
    default void reset() { }
}
