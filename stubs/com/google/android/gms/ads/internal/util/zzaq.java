// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.ads.internal.util;

public class zzaq {
    public zzaq() {}
    public Object e;
    public android.widget.FrameLayout f;
}
