package app.ui.paging;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import viewcompat.InsetsListener;
import viewcompat.ViewInsetsHelper;
import viewcompat.WindowInsetsData;

/**
 * Dispatches the same insets to every pager child and reports the smallest inset any child left on
 * each side.
 */
public class PagerInsetsListener implements InsetsListener {
    public final Rect insets;
    public final ViewPager viewPager;

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData windowInsets) {
        WindowInsetsData applied = ViewInsetsHelper.onApplyInsets(view, windowInsets);
        // Consumed insets are returned as they are, and children never see them.
        if (applied.isConsumed()) {
            return applied;
        }
        this.insets.left = applied.getInsetLeft();
        this.insets.top = applied.getInsetTop();
        this.insets.right = applied.getInsetRight();
        this.insets.bottom = applied.getInsetBottom();
        int childCount = this.viewPager.getChildCount();
        // Every child receives the full applied insets, not what the previous child left. For
        // example, left 24 with children returning 0 and 24 reports 0.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsData childInsets = ViewInsetsHelper.dispatchInsets(this.viewPager.getChildAt(i), applied);
            this.insets.left = Math.min(childInsets.getInsetLeft(), this.insets.left);
            this.insets.top = Math.min(childInsets.getInsetTop(), this.insets.top);
            this.insets.right = Math.min(childInsets.getInsetRight(), this.insets.right);
            this.insets.bottom = Math.min(childInsets.getInsetBottom(), this.insets.bottom);
        }
        return applied.replaceInsets(this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);
    }

    public PagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.insets = new Rect();
    }
}
