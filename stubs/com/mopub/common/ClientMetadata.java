// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.common;

public class ClientMetadata {
    public <R> R getMoPubIdentifier() { return null; }
    public static <R> R getInstance(Object p0) { return null; }
}
