/*
 * Android N layer that decides whether an activity runs in multi-window mode. When the check flag
 * is off, the answer is always false. When the activity-mode flag is on, the platform's
 * isInMultiWindowMode decides. Otherwise the configuration's screen size in pixels is compared
 * with the window manager's display metrics. The comparison adds the status bar height to the
 * height and allows a tolerance scaled by screen density.
 */
package app.ads.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.ads.internal.util.g_2;

import app.ads.Components;
import app.ads.DisplayUtil;
import app.ads.Flag;
import app.ads.Flags;
import app.ads.SettingsHolder;
import app.request.AppGlobals;

@TargetApi(Build.VERSION_CODES.N)
public class MultiWindowHelper extends ApiLevel21Helper {
	@Override
  public final boolean isInMultiWindow(Activity activity, Configuration config) {
		final Flag<Boolean> FLAG_IN_MULTI_WINDOW = Flags.MULTI_WINDOW_CHECK_ENABLED;
		final Flag<Boolean> FLAG_IN_MULTI_WINDOW_L = Flags.MULTI_WINDOW_USE_ACTIVITY_MODE;
		final Flag<Integer> FLAG_MULTI_WINDOW_THRESHOLD = Flags.MULTI_WINDOW_TOLERANCE;

		final SettingsHolder settings = SettingsHolder.instance;

		// Master switch: when off, nothing below runs and the method returns false.
		boolean checkInMultiWindow = settings.store.get(FLAG_IN_MULTI_WINDOW);
		if (!checkInMultiWindow) {
			return false;
		}

		boolean checkInMultiWindowLegacy = settings.store.get(FLAG_IN_MULTI_WINDOW_L);
		if (checkInMultiWindowLegacy) {
			return activity.isInMultiWindowMode();
		}

		Components components = Components.instance;
		DisplayUtil displayUtil = components.displayUtil;

		int configScreenHeightDp = config.screenHeightDp;
		// Configuration sizes are in dp, so both are converted to pixels before being compared
		// with display pixels.
		int configScreenHeightDpPx = DisplayUtil.toPixels(activity.getResources().getDisplayMetrics(), configScreenHeightDp);

		int configScreenWidthDp = config.screenWidthDp;
		int configScreenWidthDpPx = DisplayUtil.toPixels(activity.getResources().getDisplayMetrics(), configScreenWidthDp);

    Context applicationContext = activity.getApplicationContext();

    DisplayMetrics displayMetrics;
		{
			WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");

			g_2 utils = AppGlobals.instance.utilities;
			displayMetrics = g_2.K(windowManager);
		}

		int displayHeight = displayMetrics.heightPixels;
		int displayWidth = displayMetrics.widthPixels;

		int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// Status bar height comes from the system "status_bar_height" dimen. If the identifier is
		// not found it counts as 0, so the height comparison then uses the configured height
		// alone.
		int statusBarHeight = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;

		float density = activity.getResources().getDisplayMetrics().density;
		// Adding 0.5 before rounding biases upward: density 2.0 gives round(2.5) = 3, and 2.75
		// gives round(3.25) = 3.
		long roundDensity = Math.round(+0.5 + density);

		int integer = settings.store.get(FLAG_MULTI_WINDOW_THRESHOLD);

		// Example: a tolerance flag of 5 at density 2.0 gives 5 * 3 = 15 pixels of allowed
		// difference.
		int threshold = integer * (int) roundDensity;

		// The window counts as multi-window unless both its height (plus status bar) and width match the display.
		boolean checkAbsEquals1 = Math.abs(displayHeight - (configScreenHeightDpPx + statusBarHeight)) <= threshold;
		// Example: display height 1920 against 1848 + 72 status bar gives a difference of 0 ≤ 15,
		// so only the width decides.
		if (checkAbsEquals1) {
			boolean checkAbsEquals2 = Math.abs(displayWidth - configScreenWidthDpPx) <=  threshold;
			return !checkAbsEquals2;
		}

		return true;
	}
}
