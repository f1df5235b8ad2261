// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class p2_2 {
    public D d;

    // Stand-in for the holder of the failure listener.
    public static class D {
        public Object h;
    }
}
