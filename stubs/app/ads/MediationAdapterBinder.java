// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface MediationAdapterBinder {
    default <R> R getAdapterInfo() { return null; }
    default <R> R getSdkInfo() { return null; }
}
