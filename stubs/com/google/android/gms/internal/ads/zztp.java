// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class zztp {
    public zztp() {}
    public zztp(android.os.ParcelFileDescriptor p0, boolean p1, boolean p2, long p3, boolean p4) {}
}
