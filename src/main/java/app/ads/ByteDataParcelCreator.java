/*
 * Rebuilds zzear objects from a Parcel by reading tagged fields until the end offset returned by
 * the header check, keeping two ints and one byte array.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzear;

import parcelio.ParcelReader;

public final class ByteDataParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0 for both ints and null for the
        // array.
        int thirdValue = 0;
        byte[] data = null;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header int, and those bits select
            // the field id. The full int is still passed to the readers.
            switch ((char) readInt) {
                case 1:
                    firstValue = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    data = ParcelReader.readByteArray(parcel, readInt);
                    break;
                case 3:
                    thirdValue = ParcelReader.readInt(parcel, readInt);
                    break;
                // Unknown ids are skipped rather than rejected, so extra fields do not stop
                // parsing.
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Confirms that the read position finished exactly at end once the loop exits.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzear(firstValue, data, thirdValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Java fills the new array with null entries.
        return new zzear[i];
    }
}
