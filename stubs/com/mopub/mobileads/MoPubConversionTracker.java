// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.mobileads;

public class MoPubConversionTracker {
    public <R> R reportAppOpen(boolean p0) { return null; }
    public MoPubConversionTracker() {}
    public MoPubConversionTracker(Object p0) {}
}
