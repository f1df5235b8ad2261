// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

/**
 * When an impression counts.
 */
public enum u3_2 {
    DEFINED_BY_JAVASCRIPT
}
