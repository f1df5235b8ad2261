/*
 * Deprecated FrameLayout built from a context alone. Its image scale type and media content
 * setters have empty bodies, so calling them does not change the view.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import media.MediaContent;

@Deprecated
public class AdView extends FrameLayout {
    public AdView(@RecentlyNonNull Context context) {
        super(context);
    }

    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
    }
    public void setMediaContent(@RecentlyNonNull MediaContent mediaContent) {
    }
}
