// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class p7_2 {
    public p7_2() {}
    public static Object REQUEST_DID_UPDATE_SIGNALS;
    public static Object REQUEST_FAILED_TO_UPDATE_SIGNALS;
    public static Object REQUEST_WILL_UPDATE_SIGNALS;
}
