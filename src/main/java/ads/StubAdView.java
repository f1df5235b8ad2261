/*
 * FrameLayout whose overridden child-management, touch, visibility and removal methods each throw
 * a NullPointerException through throw null, so the view must never reach any of those calls.
 */
package ads;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@Deprecated
public final class StubAdView extends FrameLayout {
    @Override
    public final void addView(View view, int n, ViewGroup.LayoutParams layoutParams) {
        throw null;
    }

    @Override
    public final void bringChildToFront(View view) {
        throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        throw null;
    }

    @Override
    public final void onVisibilityChanged(View view, int n) {
        throw null;
    }

    @Override
    public final void removeAllViews() {
        throw null;
    }

    @Override
    public final void removeView(View view) {
        throw null;
    }

    /**
     * Protected, so only subclasses and code in this package can create it. A null context goes to
     * the superclass.
     */
    protected StubAdView() {
        super(null);
    }
}
