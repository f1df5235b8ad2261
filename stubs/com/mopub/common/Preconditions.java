// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.common;

public final class Preconditions {
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
