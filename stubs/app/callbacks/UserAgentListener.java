// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.callbacks;

public class UserAgentListener {
    public UserAgentListener() {}
    public UserAgentListener(app.ads.AdInitializer p0, com.google.android.gms.internal.ads.i0_2 p1) {}
}
