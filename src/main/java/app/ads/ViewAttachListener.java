/*
 * Listens for a view's attach state. On attach it passes the view, the stored action and the
 * constant 10 to the controller's c method, and it ignores detach.
 */
package app.ads;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final com.google.android.gms.internal.ads.p0_2 adView;
    public final ViewAction attachAction;

    public ViewAttachListener(com.google.android.gms.internal.ads.p0_2 attachmentController, ViewAction playAction) {
        this.adView = attachmentController;
        this.attachAction = playAction;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.adView.c(view, this.attachAction, 10);
    }
}
