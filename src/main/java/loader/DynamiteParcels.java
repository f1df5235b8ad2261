/*
 * Reads one strong binder from a reply parcel as an ObjectWrapper, then recycles the parcel, so
 * callers must not touch it afterwards.
 */
package loader;

import android.os.Parcel;

import wrapper.ObjectWrapper;

public final class DynamiteParcels {
    public static ObjectWrapper readLoader(Parcel parcel) {
        ObjectWrapper loader = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return loader;
    }
}
