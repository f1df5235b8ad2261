/*
 * Rebuilds a PublisherAdViewOptions from a parcel by scanning field headers up to the end offset
 * from the header check. Field 1 fills the boolean, fields 2 and 3 fill two separate binders, and
 * any other id is skipped.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

import parcels.ParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        IBinder binder = null;
        IBinder secondBinder = null;
        // The locals stay false or null when their field is absent, so a parcel with only field 3
        // yields a null first binder.
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header are the field id
            switch ((char) header) {
                case 1:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 3:
                    secondBinder = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the flag first, then the binders in field-id order, whatever order
        // the fields arrived in.
        return new PublisherAdViewOptions(flag, binder, secondBinder);
    }

    @Override
    public final Object[] newArray(int n) {
        return new PublisherAdViewOptions[n];
    }
}
