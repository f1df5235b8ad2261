/*
 * Rebuilds a zztp from a parcel laid out as a header followed by tagged fields. The loop reads
 * each field header up to the end position returned by readHeader, fills a local according to the
 * field id, and skips unknown ids. Absent fields keep their defaults of null, false or 0, and
 * ensureAtEnd runs before the object is built.
 */
package app.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zztp;

import safeparcel.ParcelReader;

public final class DataSpecCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean firstFlag = false;
        ParcelFileDescriptor parcelFileDescriptor = null;
        long longValue = 0;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id. For example, a header of
            // 0x00080005 selects case 5 and reads a long.
            switch ((char) readInt) {
                case 2:
                    parcelFileDescriptor = ParcelReader.readParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    firstFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    secondFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    longValue = ParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    thirdFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow constructor order: the descriptor, the field 3 flag, the field 4 flag,
        // the long, then the field 6 flag.
        return new zztp(parcelFileDescriptor, firstFlag, secondFlag, longValue, thirdFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zztp[i];
    }
}
