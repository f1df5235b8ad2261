// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.common;

public class Preconditions {
    public static <R> R checkNotNull(String p0) { return null; }
}
