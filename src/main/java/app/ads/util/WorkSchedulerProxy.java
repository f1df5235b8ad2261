/*
 * Client end of WorkScheduler. Each call writes its arguments into a request parcel tagged with
 * the IWorkManagerUtil descriptor and sends it over the remote binder. scheduleWork decodes a
 * boolean from the reply, while scheduleOfflinePingSender reads no value.
 */
package app.ads.util;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.BinderProxyBase;
import app.ads.ParcelHelper;
import app.dynamic.ObjectWrapper;

/**
 * Client-side binder proxy; transaction codes 1 (schedule work) and 2 (schedule the offline ping
 * sender) must match WorkSchedulerStub.
 */
public final class WorkSchedulerProxy extends BinderProxyBase implements WorkScheduler {
	public WorkSchedulerProxy(IBinder remote) {
		// This descriptor must equal the one WorkSchedulerStub passes to its base, or the remote
		// side will reject the call.
		super(remote, "com.google.android.gms.ads.internal.util.IWorkManagerUtil", 0);
	}

	@Override
	public final void scheduleOfflinePingSender(ObjectWrapper arg0) {
		Parcel parcel = obtainRequestParcel();
		ParcelHelper.writeWrapper(parcel, arg0);
		transactVoidAndRecycle(2, parcel);
	}

	@Override
	public final boolean scheduleWork(ObjectWrapper arg0, String arg1, String arg2) {
		Parcel parcel = obtainRequestParcel();
		ParcelHelper.writeWrapper(parcel, arg0);
		// The write order (wrapper, then arg1, then arg2) must mirror the read order in
		// WorkSchedulerStub.dispatchTransaction.
		parcel.writeString(arg1);
		parcel.writeString(arg2);

		parcel = transactAndReadReply(1, parcel);
		// Any non-zero int is true; the stub writes 1 or 0.
		boolean result = parcel.readInt() != 0;
		parcel.recycle();
		return result;
	}
}
