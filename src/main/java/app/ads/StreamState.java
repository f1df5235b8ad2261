/*
 * Holds the parse state of one stream: pending header, frame, marker and chunk objects, the
 * offset, length and size-hint counters, and a FragmentState. reset clears only the data tied to
 * the current fragment.
 */
package app.ads;

public final class StreamState {
    public StreamHeader pendingHeader;
    public StreamFrame pendingFrame;
    public int offset;
    public int length;
    public int sizeHint;
    public StreamMarker pendingMarker;
    public StreamChunk pendingChunk;
    /**
     * It is created once and never replaced, so reset clears its fields in place.
     */
    public final FragmentState state = new FragmentState();
    public final StreamInput input;

    public StreamState(StreamInput input) {
        this.input = input;
    }

    /**
     * Keeps pendingHeader, pendingFrame and input. It zeroes the counters, clears the fragment's
     * run count, timestamp and encryption data, and drops the pending marker and chunk.
     */
    public final void reset() {
        this.state.runCount = 0;
        this.state.nextTimestamp = 0L;
        this.state.timestampFromHeader = false;
        this.state.hasEncryption = false;
        this.state.encryptionInfo = null;
        this.sizeHint = 0;
        this.length = 0;
        this.offset = 0;
        this.pendingMarker = null;
        this.pendingChunk = null;
    }
}
