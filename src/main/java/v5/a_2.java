/*
 * Lays out a ViewGroup that centres its first child and sizes itself from that child. Each
 * ad-property getter and setter ends in throw null, which raises a NullPointerException. When
 * there is no visible child, onMeasure asks getAdSize for a size, catches that exception, logs it
 * and falls back to a width and height of 0. Either way, the measured size is raised to the
 * suggested minimum and then fitted to the parent's measure specs.
 */
package v5;

import a.f_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import h5.b_2;
import h5.e_2;

public final class a_2 extends ViewGroup {
	@RecentlyNullable
	public e_2 getAdSize() {
		throw null;

	}

	@RecentlyNonNull
	public String getAdUnitId() {
		throw null;
	}

	@RecentlyNonNull
	public b_2 getAdListener() {
		throw null;
	}

	public void setAdSize(@RecentlyNonNull e_2 adSize) {
		throw null;
	}

	public void setAdUnitId(@RecentlyNonNull String adUnitId) {
		throw null;
	}

	public void setAdListener(@RecentlyNonNull b_2 adListener) {
		throw null;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		View childAt = getChildAt(0);
		// Visibility 8 is View.GONE, so a gone child is not positioned.
		if (childAt != null && childAt.getVisibility() != 8) {
			int measuredWidth = childAt.getMeasuredWidth();
			int measuredHeight = childAt.getMeasuredHeight();
			// For example, a 320-wide parent and a 300-wide child give a left edge of 10; an odd
			// remainder rounds down.
			int childLeft = ((right - left) - measuredWidth) / 2;
			int childTop = ((bottom - top) - measuredHeight) / 2;
			childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height;
		View childAt = getChildAt(0);
		int width = 0;
		// Without a visible child, the size comes from getAdSize instead of from measuring a view.
		if (childAt == null || childAt.getVisibility() == 8) {
			e_2 adSize;
			try {
				adSize = getAdSize();
			} catch (NullPointerException e) {
				f_2.r("Unable to retrieve ad size.", e);
				adSize = null;
			}
			if (adSize != null) {
				Context context = getContext();
				width = adSize.b(context);
				height = adSize.a(context);
			} else {
				height = 0;
			}
		} else {
			measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
			width = childAt.getMeasuredWidth();
			height = childAt.getMeasuredHeight();
		}
		// For example, a 0 height with a suggested minimum of 50 asks for 50, and resolveSize then
		// limits that to an AT_MOST bound or replaces it with an EXACTLY size.
		setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	protected a_2() {
		super(null);
	}

}
