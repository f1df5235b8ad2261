/*
 * Applies window insets to a ViewPager and then to each of its pages, and reports, for each side,
 * the smallest inset that any page left unconsumed. The insets Rect is reused across calls as the
 * working minimum.
 */
package app.ui.paging;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final Rect insets;
    public final ViewPager viewPager;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, windowInsets);
        // If the pager itself consumed the insets, the pages get nothing and the result is
        // returned unchanged.
        if (applied.isConsumed()) {
            return applied;
        }
        // Seeded with the pager's own insets, so each side can only shrink. For example, a top of
        // 50 with pages returning 50 and 0 is reported as 0.
        this.insets.left = applied.getSystemWindowInsetLeft();
        this.insets.top = applied.getSystemWindowInsetTop();
        this.insets.right = applied.getSystemWindowInsetRight();
        this.insets.bottom = applied.getSystemWindowInsetBottom();
        int childCount = this.viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every page receives the same applied insets, not what the previous page left, so one
            // page consuming insets does not change what its siblings see.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.viewPager.getChildAt(i), applied);
            this.insets.left = Math.min(childInsets.getSystemWindowInsetLeft(), this.insets.left);
            this.insets.top = Math.min(childInsets.getSystemWindowInsetTop(), this.insets.top);
            this.insets.right = Math.min(childInsets.getSystemWindowInsetRight(), this.insets.right);
            this.insets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), this.insets.bottom);
        }
        return applied.replaceSystemWindowInsets(this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);
    }

    public PagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Allocated once and reused; all four fields are overwritten at the start of each call
        // before they are read.
        this.insets = new Rect();
    }
}
