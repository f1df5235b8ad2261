/*
 * A method-0 request, logged as a GET, whose result is the raw NetworkResponse paired with parsed
 * cache headers. Errors go through an ErrorListenerImpl wrapping the same listener that receives
 * successes. When DebugLogger is enabled it records the request, the response status and headers,
 * an error event for non-2xx codes, and the body.
 */
package app.ads.util;

import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.i0_2;

import java.net.HttpURLConnection;
import java.util.Map;

import app.ads.CacheEntry;
import app.ads.DebugLogger;
import app.ads.HttpHeaderParser;
import app.ads.LogEvent;
import app.ads.NetworkResponse;
import app.ads.Request;
import app.ads.Response;
import app.ads.ResponseBodyEvent;
import app.callbacks.ErrorListenerImpl;
import app.events.NetworkResponseEvent;

public final class ResponseRequest extends Request {
	public final i0_2<NetworkResponse> listener;
	public final DebugLogger logger;

	public ResponseRequest(String url, Map<String, String> postParameters, i0_2<NetworkResponse> listener) {
		super(0, url, new ErrorListenerImpl(listener));

		this.listener = listener;
		// The logger is created per request. Every add call is guarded by DebugLogger.isEnabled().
		this.logger = new DebugLogger(null);

		if (DebugLogger.isEnabled()) {
			logger.add("onNetworkRequest", new f2_2(url, "GET", null, null));
		}
	}

	@Override
	public final void deliverResponse(Object o) {
		NetworkResponse response = (NetworkResponse) o;
		DebugLogger logger = this.logger;
		Map<String, String> headers = response.headers;
		int statusCode = response.statusCode;

		if (DebugLogger.isEnabled()) {
			logger.add("onNetworkResponse", new NetworkResponseEvent(statusCode, headers));

			// Codes outside 200–299 add an error event: 304 does, 204 does not. The response is
			// still delivered below.
			if (statusCode < HttpURLConnection.HTTP_OK || statusCode >= HttpURLConnection.HTTP_MULT_CHOICE) {
				logger.add("onNetworkRequestError", new LogEvent(null, 1));
			}
		}

		DebugLogger logger1 = this.logger;
		byte[] responseData = response.data;
		if (DebugLogger.isEnabled()) {
			// A body event is added only when response data is non-null.
			if (responseData != null) {
				logger1.add("onNetworkResponseBody", new ResponseBodyEvent(responseData));
			}
		}

		// The listener is notified whether or not logging is enabled.
		listener.a(response);
	}

	@Override
	public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
		CacheEntry entry = HttpHeaderParser.parseCacheHeaders(response);
		return new Response<>(response, entry);
	}
}
