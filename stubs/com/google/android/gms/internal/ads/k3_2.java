// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class k3_2 implements android.os.IInterface {
    public k3_2() {}
    public android.os.IBinder asBinder() { return null; }
}
