// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MediationAdapterBinder {
    public MediationAdapterBinder() {}
    public <R> R getAdapterInfo() { return null; }
    public <R> R getSdkInfo() { return null; }
}
