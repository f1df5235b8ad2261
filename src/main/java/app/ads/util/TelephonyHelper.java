/*
 * API 26 layer that reports mobile-data state. It returns ENUM_TRUE only when the
 * ACCESS_NETWORK_STATE check passes and TelephonyManager says data is enabled; otherwise it
 * returns ENUM_FALSE.
 */
package app.ads.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.internal.ads.u7_2;

import app.request.AppGlobals;

@TargetApi(Build.VERSION_CODES.O)
public class TelephonyHelper extends MultiWindowHelper {
	@Override
	public final u7_2 getMobileDataState(Context context, TelephonyManager telephonyManager) {
		u7_2 result = u7_2.ENUM_FALSE;

		g_2 utils = AppGlobals.instance.utilities;
		// isDataEnabled (API 26) is called only after this permission check returns true. A failed
		// check leaves ENUM_FALSE.
		if (g_2.c(context, "android.permission.ACCESS_NETWORK_STATE")) {
			boolean dataEnabled = telephonyManager.isDataEnabled();
			if (dataEnabled) {
				result = u7_2.ENUM_TRUE;
			}
		}

		return result;
	}
}
