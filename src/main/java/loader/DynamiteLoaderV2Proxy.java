/*
 * Binder proxy for the second loader interface. Both methods write the same four arguments in the
 * same order (wrapper, string, int, context wrapper) and differ only in transaction code: 2 for
 * createModuleContextV2 and 3 for loadModuleV2. Each reply becomes an ObjectWrapper through
 * DynamiteParcels.readLoader.
 */
package loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import proxy.BaseProxy;
import proxy.ParcelWriter;
import wrapper.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends BaseProxy {

    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper createModuleContextV2(ObjectWrapper wrapper, String string, int n, ObjectWrapper contextWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(string);
        data.writeInt(n);
        ParcelWriter.writeInterface(data, contextWrapper);
        return DynamiteParcels.readLoader(transactAndRead(2, data));
    }

    public final ObjectWrapper loadModuleV2(ObjectWrapper wrapper, String string, int n, ObjectWrapper contextWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(string);
        data.writeInt(n);
        ParcelWriter.writeInterface(data, contextWrapper);
        return DynamiteParcels.readLoader(transactAndRead(3, data));
    }
}
