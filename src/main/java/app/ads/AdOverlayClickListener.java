/*
 * Records on the owning controller's overlay state that the overlay was clicked, and does nothing
 * else.
 */
package app.ads;

import android.view.View;

public final class AdOverlayClickListener implements View.OnClickListener {
    public final AdOverlayController owner;

    public AdOverlayClickListener(AdOverlayController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.overlayState.clicked = true;
    }
}
