// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.mobileads;

import android.content.Context;

public class MoPubConversionTracker {
    public MoPubConversionTracker(Context context) {
    }

    public void reportAppOpen(boolean sessionTracker) {
    }
}
