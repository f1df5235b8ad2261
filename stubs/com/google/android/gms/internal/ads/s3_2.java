// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class s3_2 {
    public s3_2() {}
    public static Object ADAPTER_LOAD_AD_ACK;
    public static Object ADAPTER_LOAD_AD_SYN;
    public static Object ADAPTER_WRAP_ADAPTER;
    public static Object CUSTOM_RENDER_ACK;
    public static Object CUSTOM_RENDER_SYN;
    public String e;
    public static Object GENERATE_SIGNALS;
}
