/*
 * Maps playback times to byte offsets for seeking.
 */
package app.ads;

public final class ChunkOffsetIndex implements SeekIndex {
    public final long[] chunkOffsets;
    public final long durationUs;
    public final long[] chunkTimesUs;
    public ChunkOffsetIndex(int[] iArr, long[] jArr, long[] jArr2, long[] jArr3) {
        // Duration adds the last entries of the third and fourth arrays; the first array is used
        // only for its length. For example, 2000 and 1000 give 3000, and an empty first array
        // gives 0.
        durationUs = iArr.length > 0 ? jArr2[iArr.length - 1] + jArr3[iArr.length - 1] : 0;
        chunkOffsets = jArr;
        chunkTimesUs = jArr3;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getOffsetForTime(long j) {
        // Returns the offset of the chunk at the index ArraySearch.floorIndex finds for the time
        // in chunkTimesUs.
        return this.chunkOffsets[ArraySearch.floorIndex(this.chunkTimesUs, j, true, true)];
    }
}
