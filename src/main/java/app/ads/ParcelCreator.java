/*
 * Implements Parcelable.Creator for zzkq: it rebuilds an instance through zzkq's Parcel
 * constructor and allocates a zzkq array of the requested length.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzkq;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzkq(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzkq[i];
    }
}
