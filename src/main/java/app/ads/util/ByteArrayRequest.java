/*
 * A request that decodes the response bytes into a String and parses cache headers from the same
 * response. Delivery first logs the string to the DebugLogger, then hands it to the
 * ResponseListener. The listener is read under a lock. Request headers and body are fixed at
 * construction.
 */
package app.ads.util;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import app.ads.CacheEntry;
import app.ads.DebugLogger;
import app.ads.ErrorListener;
import app.ads.HttpHeaderParser;
import app.ads.NetworkResponse;
import app.ads.Request;
import app.ads.Response;

public final class ByteArrayRequest extends Request {
	public final byte[] body;
	public final Map headers;
	public final DebugLogger listener;
	/**
	 * deliverResponse reads the callback only inside this lock.
	 */
	public final Object lock = new Object();
	public final ResponseListener callback;

	public ByteArrayRequest(int method, String url, ResponseListener callback, ErrorListener errorListener,
			byte[] body, Map headers, DebugLogger listener) {
		super(method, url, errorListener);

		this.body = body;
		this.headers = headers;
		this.listener = listener;
		this.callback = callback;
	}

	@Override
	public final void deliverResponse(Object response) {
		// The object is the String that parseNetworkResponse produced.
		String responseData = (String) response;
		listener.log(responseData);

		ResponseListener callback;
		synchronized (lock) {
			callback = this.callback;
		}

		callback.a(responseData);
	}

	@Override
	public final Response<String> parseNetworkResponse(NetworkResponse response) {
		String parsedString;
		try {
			// Falls back to ISO-8859-1 unless the Content-Type header names a charset.
			String dataCharset = "ISO-8859-1";

			Map<String, String> headers = response.headers;
			if (headers != null) {
				String contentType = headers.get("Content-Type");
				if (contentType != null) {
					// For "text/html; charset=UTF-8" the parts are "text/html" and "
					// charset=UTF-8"; index 0 is skipped, and the trimmed pair gives UTF-8. The
					// name match is case-sensitive, so "Charset=UTF-8" leaves ISO-8859-1. A bare
					// "charset=" splits to one element and is skipped.
					String[] params = contentType.split(";", 0);
					for (int i = 1; i < params.length; i++) {
						String[] pair = params[i].trim().split("=", 0);
						if (pair.length == 2) {
							String name = pair[0];
							if (name.equals("charset")) {
								dataCharset = pair[1];
								break;
							}
						}
					}
				}
			}

			byte[] bytes = response.data;
			parsedString = new String(bytes, dataCharset);
		} catch (UnsupportedEncodingException e) {
			byte[] bytes = response.data;
			parsedString = new String(bytes);
		}

		CacheEntry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
		return new Response<>(parsedString, cacheEntry);
	}

	@Override
	public final Map<String, String> getHeaders() {
		// A null header map becomes an empty map, so callers never receive null.
		return (null == headers) ? Collections.emptyMap() : headers;
	}

	@Override
	public final byte[] getBody() {
		return (null == body) ? null : body;
	}
}
