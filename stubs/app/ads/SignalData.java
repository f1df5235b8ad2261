// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SignalData {
    public Object internalSdkVersion;
    public Json adapters;
    public long lastUpdated;
    public Object networkExtras;
    public <R> R buildAdSlots() { return null; }
    public Json appInfo;
    // Stand-in for a part of the signal data that writes itself as JSON.
    public static class Json {
        public org.json.JSONObject toJson() throws org.json.JSONException { return null; }
    }
}
