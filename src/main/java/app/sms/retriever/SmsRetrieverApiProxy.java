/*
 * Client proxy for the SMS retriever service. startSmsRetriever writes the service token and the
 * callback binder, sends transaction 1, and rethrows any exception the service recorded in the
 * reply. Any failure is rethrown unchecked through rethrow.
 */
package app.sms.retriever;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SmsRetrieverApiProxy implements SmsRetrieverApi, IInterface {
	public final IBinder remote;

	public SmsRetrieverApiProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final void startSmsRetriever(SmsRetrieverCallback callback) {
		try {
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
			int defaultValue = Defaults.DEFAULT_VALUE;
			// The callback must be a ResultCallbackStub, since it is sent as a binder. Another
			// type fails the cast, and that error is rethrown below.
			IBinder stub = (ResultCallbackStub) callback;
			parcel.writeStrongBinder(stub);

			Parcel response = Parcel.obtain();
			try {
				remote.transact(1, parcel, response, 0);
				// readException rethrows an exception that the remote side wrote into the reply.
				response.readException();
			} finally {
				// Both parcels are recycled even when transact or readException throws.
				parcel.recycle();
				response.recycle();
			}
		} catch (Throwable exception) {
			throw rethrow(exception);
		}
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * T is inferred as an unchecked type, so checked exceptions such as RemoteException escape
	 * undeclared. The RuntimeException return type only lets callers write "throw".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T) exception;
	}
}
