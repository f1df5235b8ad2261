/*
 * Parcelable.Creator that rebuilds zznd objects from a Parcel and allocates zznd arrays of the
 * requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zznd;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new zznd(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zznd[size];
    }
}
