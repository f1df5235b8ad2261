/*
 * Client-side binder proxy for the dynamite loader interface named by the token passed to the base
 * class. Each method fills a fresh parcel in a fixed order: a wrapper interface, a string, an int
 * (or a boolean and a long), and sometimes a second wrapper. It then sends the parcel with its own
 * transaction code and turns the reply into an ObjectWrapper through DynamiteParcels.readLoader,
 * which recycles the reply. The remote side reads the arguments by position, so write order and
 * codes must not change.
 */
package loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import proxy.BaseProxy;
import proxy.ParcelWriter;
import wrapper.ObjectWrapper;

public final class DynamiteLoaderV1Proxy extends BaseProxy {
    public DynamiteLoaderV1Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final ObjectWrapper createModuleContext(ObjectWrapper wrapper, String string, int n) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(string);
        data.writeInt(n);
        // Transaction code 2. loadModule uses 4, loadModuleWithContext 8, loadVersionedModule 7.
        return DynamiteParcels.readLoader(transactAndRead(2, data));
    }

    public final ObjectWrapper loadModule(ObjectWrapper wrapper, String string, int n) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(string);
        data.writeInt(n);
        return DynamiteParcels.readLoader(transactAndRead(4, data));
    }

    public final ObjectWrapper loadModuleWithContext(ObjectWrapper wrapper, String string, int n, ObjectWrapper contextWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(string);
        data.writeInt(n);
        // The context wrapper goes last, after the int, unlike the first wrapper.
        ParcelWriter.writeInterface(data, contextWrapper);
        return DynamiteParcels.readLoader(transactAndRead(8, data));
    }

    public final ObjectWrapper loadVersionedModule(ObjectWrapper wrapper, String string, boolean bl, long l) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(string);
        // The boolean is sent as an int, 1 for true and 0 for false, ahead of the long.
        data.writeInt((bl ? 1 : 0));
        data.writeLong(l);
        return DynamiteParcels.readLoader(transactAndRead(7, data));
    }
}
