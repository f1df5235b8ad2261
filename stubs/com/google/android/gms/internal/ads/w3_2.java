// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

/**
 * The kind of creative shown.
 */
public enum w3_2 {
    DEFINED_BY_JAVASCRIPT
}
