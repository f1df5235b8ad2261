/*
 * Reads successive sample sizes from a box's data as 8-bit, 16-bit or 4-bit fields; the View
 * constructor instead reuses the same int fields as saved coordinates for restoreViewPosition.
 */
package app.ads;

import android.view.View;

import media.ByteReader;
import viewutil.ViewOffsets;

public class CompactSampleSizeReader implements SampleSizeReader {
    // Holds a ByteReader for sample sizes, or a View for offset restoring.
    public final Object reader;
    public int sampleCount;
    public int fieldSize;
    public int nibbleIndex;
    public int currentByte;

    public CompactSampleSizeReader(Mp4Box atom) {
        reader = atom.data;
        ((ByteReader) reader).skipBytes(12);
        // After 12 header bytes are skipped, only the low byte of the next 32-bit word is kept as
        // the field width, and the following word is the sample count.
        fieldSize = ((ByteReader) reader).readUnsignedIntToInt() & 0xFF;
        sampleCount = ((ByteReader) reader).readUnsignedIntToInt();
    }

    public CompactSampleSizeReader(View parcelableData) {
        reader = parcelableData;
    }

    @Override
    public int getSampleCount() {
        return sampleCount;
    }

    public void restoreViewPosition() {
        // The deltas are chosen so that the view's top lands at sampleCount + nibbleIndex and its
        // left at fieldSize + currentByte.
        ViewOffsets.offsetTopAndBottom((View) reader, nibbleIndex - (((View) reader).getTop() - sampleCount));
        ViewOffsets.offsetLeftAndRight((View) reader, currentByte - (((View) reader).getLeft() - fieldSize));
    }

    @Override
    public boolean isFixedSampleSize() {
        return false;
    }

    @Override
    public int readNextSampleSize() {
        if (fieldSize == 8) {
            return ((ByteReader) reader).readUnsignedByte();
        } else if (fieldSize == 16) {
            return ((ByteReader) reader).readUnsignedShort();
        } else {
            // Any width other than 8 or 16 is read as nibbles: an even index loads a byte and
            // returns its high half, and an odd index returns the low half, so 0xA3 yields 10 then
            // 3.
            if ((nibbleIndex++ % 2) == 0) {
                currentByte = ((ByteReader) reader).readUnsignedByte();
                return (currentByte & 0xF0) >> 4;
            } else {
                return (currentByte & 0x0F);
            }
        }
    }
}
