// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class q7_2 {
    public q7_2() {}
    public static Object APP_OPEN;
    public static Object AD_INITIATER_UNSPECIFIED;
    public static Object REWARD_BASED_VIDEO_AD;
    public static Object AD_LOADER;
    public static Object INTERSTITIAL;
    public static Object BANNER;
}
