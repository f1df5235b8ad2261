// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class w2_2 implements android.os.IInterface {
    public w2_2() {}
    public android.os.IBinder asBinder() { return null; }
    public static <R> R w4(int p0) { return null; }
}
