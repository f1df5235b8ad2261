/*
 * Callback binder holding the CompletionSource that ResultCallbackStub completes when transaction
 * 1 arrives.
 */
package app.sms.retriever;

import app.tasks.CompletionSource;

public final class SmsRetrieverResultCallbackImpl extends ResultCallbackBase {
	public final CompletionSource completionSource;

	public SmsRetrieverResultCallbackImpl(CompletionSource completionSource) {
		this.completionSource = completionSource;
	}
}
