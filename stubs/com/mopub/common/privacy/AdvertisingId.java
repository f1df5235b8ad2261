// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.common.privacy;

public class AdvertisingId {
    /**
     * Always false in this stub; MoPub returns the stored do-not-track flag.
     */
    public boolean isDoNotTrack() {
        return false;
    }
}
