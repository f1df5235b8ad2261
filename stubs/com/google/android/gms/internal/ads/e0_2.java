// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class e0_2 {
    public e0_2() {}
    public Object e;
    public android.widget.FrameLayout f;
    public <R> R g() { return null; }
}
