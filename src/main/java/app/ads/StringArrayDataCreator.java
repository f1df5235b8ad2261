/*
 * Parcelable creator that rebuilds a zzalw from a parcel written as numbered fields: field 1 is a
 * string, and fields 2 and 3 are string arrays.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzalw;

import parceling.ParcelFieldReader;

// Creates zzalw instances from their parcel fields.
public final class StringArrayDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks the end of this object's data, and the loop reads one field
        // at a time until the parcel position reaches it.
        int end = ParcelFieldReader.readHeader(parcel);
        String text = null;
        String[] values = null;
        String[] moreValues = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits, which hold the field number; for
            // example, header 0x00080002 gives field 2.
            char field = (char) header;
            if (field == 1) {
                text = ParcelFieldReader.readString(parcel, header);
            } else if (field == 2) {
                values = ParcelFieldReader.readStringArray(parcel, header);
            } else if (field != 3) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                moreValues = ParcelFieldReader.readStringArray(parcel, header);
            }
        }
        ParcelFieldReader.checkAtEnd(parcel, end);
        return new zzalw(text, values, moreValues);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzalw[i];
    }
}
