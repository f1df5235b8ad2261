/*
 * Server end of WorkScheduler. dispatchTransaction decodes an incoming parcel by transaction code
 * into one of the two abstract calls, which subclasses implement, and writes the reply. Codes
 * other than 1 and 2 return false, so the caller treats them as unhandled.
 */
package app.ads.util;

import android.os.Parcel;
import android.os.RemoteException;

import app.ads.BaseSession;
import app.ads.ParcelHelper;
import app.dynamic.ObjectWrapper;

public abstract class WorkSchedulerStub extends BaseSession implements WorkScheduler {
	public WorkSchedulerStub() {
		super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code != 1) {
			if (code != 2) {
				return false;
			}

			scheduleOfflinePingSender(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
			// The reply starts with a no-exception marker before any result, matching the proxy's
			// reply reading.
			reply.writeNoException();
		} else {
			ObjectWrapper p0 = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
			String p1 = data.readString();
			String p2 = data.readString();

			boolean response = scheduleWork(p0, p1, p2);

			reply.writeNoException();
			boolean b = response;
			ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
			// The boolean is encoded as 1 or 0, the form the proxy decodes with readInt() != 0.
			reply.writeInt(b ? 1 : 0);
		}

		return true;
	}
}
