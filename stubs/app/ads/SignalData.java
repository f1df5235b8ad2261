// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SignalData {
    public Object internalSdkVersion;
    public Object adapters;
    public long lastUpdated;
    public Object networkExtras;
    public <R> R buildAdSlots() { return null; }
    public Object appInfo;
}
