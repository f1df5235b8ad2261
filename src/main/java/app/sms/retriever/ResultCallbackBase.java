/*
 * Fixes the SMS-retriever result-callback descriptor, so incoming transactions are checked against
 * it.
 */
package app.sms.retriever;

public abstract class ResultCallbackBase extends ResultCallbackStub implements SmsRetrieverCallback {
	public ResultCallbackBase() {
		super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
	}
}
