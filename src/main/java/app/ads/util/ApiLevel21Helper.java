/*
 * Lollipop-level layer of the helper chain: it extends WindowAttachHelper and is extended by
 * MultiWindowHelper. It overrides four operations with APIs that need API 21. It fetches the
 * WebView CookieManager, returning null instead of failing. It builds web views as WebViewImpl,
 * picks the Material alert dialog theme, and creates WebResourceResponse objects that carry a
 * status code and reason phrase.
 */
package app.ads.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.z_2;

import java.io.InputStream;
import java.util.Map;

import app.ads.WebViewImpl;
import app.logging.AdLogger;
import app.request.AppGlobals;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ApiLevel21Helper extends WindowAttachHelper {
	@Override
	public final CookieManager getCookieManager(Context context) {
		// When VersionUtil reports the API as unavailable, null is returned without touching
		// CookieManager, so callers must already accept null.
		if (VersionUtil.isApiUnavailable()) {
			return null;
		}

		try {
			return CookieManager.getInstance();
		} catch (Throwable exception) {
			AdLogger.error("Failed to obtain CookieManager.", exception);

			e0_2 errorReporter = AppGlobals.instance.errorReporter;
			z_2.a(errorReporter.e, errorReporter.f).b(exception, "ApiLevelUtil.getCookieManager");
		}

		return null;
	}

	@Override
	public final p0_2 createWebView(o0_2 application, o7_2 config, boolean checkGmsInternal) {
		return new WebViewImpl(application, config, checkGmsInternal);
	}

	@Override
	public final int getDialogTheme() {
		// Theme_Material_Dialog_Alert is a Material theme, available from API 21 on.
		int themeId = android.R.style.Theme_Material_Dialog_Alert;

		return themeId;
	}

	@Override
	public final WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode,
	                                                     String reasonPhrase, Map<String, String> responseHeaders,
	                                                     InputStream data) {
		// This constructor, with status code, reason phrase and headers, exists only from API 21.
		return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
	}
}
