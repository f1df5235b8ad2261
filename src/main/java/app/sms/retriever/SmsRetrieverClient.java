/*
 * ApiClient subclass for the SMS retriever that only passes the context to its base.
 */
package app.sms.retriever;

import android.content.Context;

import app.apiclient.ApiClient;

public final class SmsRetrieverClient extends ApiClient {
	public SmsRetrieverClient(Context context) {
		super(context);
	}
}
