/*
 * Declares the flag keys and defaults for CSI reporting: a ratio defaulting to 0.05, a server
 * string, and an enable switch that is off by default.
 */
package app.ads;

public final class CsiFlags {
    public static final com.google.android.gms.internal.ads.d7_2<Double> CSI_REPORTING_RATIO = new com.google.android.gms.internal.ads.d7_2<>("gads:csi_reporting_ratio", Double.valueOf(0.05d), 3);
    public static final com.google.android.gms.internal.ads.d7_2<String> SDK_CSI_SERVER = com.google.android.gms.internal.ads.d7_2.d("gads:sdk_csi_server", "");
    public static final com.google.android.gms.internal.ads.d7_2<Boolean> ENABLED_SDK_CSI = com.google.android.gms.internal.ads.d7_2.a("gads:enabled_sdk_csi", false);
}
