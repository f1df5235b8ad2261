// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.common.privacy;

public enum ConsentStatus {
}
