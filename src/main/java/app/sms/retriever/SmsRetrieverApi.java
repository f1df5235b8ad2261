/*
 * Remote service interface with one call that starts SMS retrieval and reports through the given
 * callback binder.
 */
package app.sms.retriever;

import android.os.IInterface;

public interface SmsRetrieverApi extends IInterface {
	void startSmsRetriever(SmsRetrieverCallback listener);
}
