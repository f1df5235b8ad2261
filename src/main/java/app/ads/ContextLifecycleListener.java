package app.ads;

import android.content.Context;

/**
 * Callback contract that receives a Context at three lifecycle points: ready, changed and
 * released.
 */
public interface ContextLifecycleListener {
    void onContextChanged(Context context);

    void onContextReady(Context context);

    void onContextReleased(Context context);
}
