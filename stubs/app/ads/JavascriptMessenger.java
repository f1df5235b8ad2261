// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface JavascriptMessenger {
    default <R> R sendMessage(java.lang.String p0, org.json.JSONObject p1) { return null; }
}
