/*
 * On a click, takes the top-left corner of the click rectangle. It passes those coordinates, with
 * false, to i on the handle returned by the host's a1, after casting the handle to p0_2.
 */
package app.ads;

import android.graphics.Rect;

public final class RectOffsetListener implements NativeClickListener {
    public final int variant;
    public final com.google.android.gms.internal.ads.o0_2 host;

    public RectOffsetListener(com.google.android.gms.internal.ads.o0_2 host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(ClickEvent event) {
        OverlayHandle handle = this.host.a1();
        Rect rect = event.rect;
        ((com.google.android.gms.internal.ads.p0_2) handle).i(rect.left, rect.top, false);
    }
}
