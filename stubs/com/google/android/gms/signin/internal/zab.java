// Stand-in for a Play-services sign-in type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Auth-account result of a sign-in call. */
public class zab implements Parcelable {
    public static final Parcelable.Creator<zab> CREATOR = new Parcelable.Creator<zab>() {
        @Override
        public zab createFromParcel(Parcel source) {
            return new zab();
        }

        @Override
        public zab[] newArray(int size) {
            return new zab[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
