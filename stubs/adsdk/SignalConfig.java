// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adsdk;

public class SignalConfig {
    public static com.google.android.gms.internal.ads.e1_2 status;
}
