// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class l1_2 {
    public l1_2() {}
    public l1_2(android.view.View p0, java.util.HashMap p1, java.util.HashMap p2) {}
}
