/*
 * Receives a view click, ad impressions and ad clicks.
 */
package app.request;

import android.view.View;

public interface ViewEventListener {
    void onClick(View view);

    void onAdImpression();

    void onAdClicked();
}
