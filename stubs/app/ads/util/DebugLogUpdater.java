// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads.util;

import android.content.Context;

import app.ads.AdFuture;

public class DebugLogUpdater {
    public DebugLogUpdater(Context context) {
    }

    public AdFuture updateEnablement() {
        return new AdFuture();
    }
}
