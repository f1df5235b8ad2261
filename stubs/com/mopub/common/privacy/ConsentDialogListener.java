// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.common.privacy;

public class ConsentDialogListener {
    public <R> R onConsentDialogLoaded() { return null; }
}
