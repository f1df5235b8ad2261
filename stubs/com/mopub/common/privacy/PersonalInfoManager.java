// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.common.privacy;

import android.content.Context;

import com.mopub.common.SdkInitializationListener;

public class PersonalInfoManager {
    /** The application context. */
    public Context a;
    /** Consent state held by the manager (its obfuscated holder; field h is the consent status). */
    public ConsentState c_4;
    /** The listener waiting for the SDK to finish initializing. */
    public SdkInitializationListener h;
    public Boolean i;
    public boolean j;
    /** Whether the consent flow is forced for this session. */
    public boolean l;

    public static class ConsentState {
        public ConsentStatus h;
    }

    /**
     * Always null in this stub; MoPub gives null only while this is unknown.
     */
    public Boolean gdprApplies() {
        return null;
    }

    public void d() {
    }

    public static boolean e(boolean forceGdprApplies, Boolean gdprApplies, boolean isWhitelisted,
            boolean reacquire, Boolean allowLegitimateInterest, ConsentStatus status, boolean doNotTrack) {
        return false;
    }
}
