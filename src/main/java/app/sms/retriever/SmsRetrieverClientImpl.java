/*
 * e_2 subclass that configures the connection to the SMS retriever service. It returns the
 * required features, the number 12451000 from g, the service descriptor and start action, and
 * passes 126 to its base. q turns the connected binder into an SmsRetrieverApi, using the local
 * object when available and a proxy otherwise.
 */
package app.sms.retriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.e_2;

import app.clientconfig.ClientConfig;
import app.connection.ConnectionFailureListener;
import app.connection.ConnectionListener;

public final class SmsRetrieverClientImpl extends e_2 {
	@Override
	public final Feature[] s() {
		return Features.REQUIRED_FEATURES;
	}

	@Override
	public final int g() {
		return 12451000;
	}

	@Override
	public final IInterface q(IBinder binder) {
		// A null binder yields null instead of a proxy around nothing.
		if (binder == null) {
			return null;
		}

		IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
		// queryLocalInterface returns the object only when the service lives in the same process.
		// Otherwise calls go through SmsRetrieverApiProxy across processes.
		return (iInterface instanceof SmsRetrieverApi) ? (SmsRetrieverApi) iInterface : new SmsRetrieverApiProxy(binder);
	}

	@Override
	public final String w() {
		// The descriptor must equal the token written by SmsRetrieverApiProxy and queried in q.
		return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
	}

	@Override
	public final String x() {
		return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
	}

	public SmsRetrieverClientImpl(Context context, Looper looper, ClientConfig clientConfig,
			ConnectionListener connectionListener, ConnectionFailureListener connectionFailureListener) {
		super(context, looper, 126, clientConfig, connectionListener, connectionFailureListener);
	}
}
