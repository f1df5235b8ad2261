/*
 * Binder that receives the SMS retriever service's result. Codes above 16777215
 * (IBinder.LAST_CALL_TRANSACTION) go to Binder.onTransact; other codes must carry the interface
 * token. Code 1 reads a Status and completes the CompletionSource held by
 * SmsRetrieverResultCallbackImpl. A positive status code completes it with a StatusException;
 * otherwise the result is null.
 */
package app.sms.retriever;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.StatusException;
import app.tasks.CompletionSource;

//Stub
public class ResultCallbackStub extends Binder implements IInterface {
	public ResultCallbackStub(String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		boolean result = false;

		// System transactions such as interface queries use codes above LAST_CALL_TRANSACTION and
		// are left to Binder.
		if (code > 16777215) {
			result = super.onTransact(code, data, reply, flags);
		} else {
			// A call whose token does not match the descriptor makes enforceInterface throw
			// SecurityException.
			data.enforceInterface(getInterfaceDescriptor());
		}

		if (result) {
			return true;
		}

		// The casts here and below require the instance to be a SmsRetrieverResultCallbackImpl,
		// otherwise ClassCastException.
		ResultCallbackBase thiz = (ResultCallbackBase) this;

		boolean result1 = false;

		if (code == 1) {
			Parcelable.Creator<Status> creator = Status.CREATOR;
			// The leading int is a presence flag: 0 (Defaults.DEFAULT_VALUE) means no Status
			// follows.
			Status status = Defaults.DEFAULT_VALUE == data.readInt() ? null : creator.createFromParcel(data);

			CompletionSource completionSource = ((SmsRetrieverResultCallbackImpl) thiz).completionSource;

			// Code 0 counts as success and any positive code as failure.
			if (0 < status.getStatusCode()) {
				StatusException exception = new StatusException(status);
				completionSource.task.setException(exception);
			} else {
				completionSource.task.setResult(null);
			}

			result1 = true;
		}

		// Every code other than 1 reports false, meaning not handled.
		return result1;
	}
}
