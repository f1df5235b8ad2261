// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class zzawc {
    public zzawc() {}
    public static android.os.Parcelable.Creator CREATOR;
    public android.os.Bundle e;
}
