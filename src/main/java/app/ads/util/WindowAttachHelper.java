/*
 * KitKat layer: it tests attachment with View.isAttachedToWindow (API 19) and builds layout
 * parameters.
 */
package app.ads.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class WindowAttachHelper extends ViewHelper {
	@Override
	public final boolean isViewAttached(View view) {
		return view.isAttachedToWindow();
	}

	@Override
	public final ViewGroup.LayoutParams createLayoutParams() {
		// -1 is MATCH_PARENT, so both width and height fill the parent.
		return new ViewGroup.LayoutParams(-1, -1);
	}
}
