// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class u0_2 {

    // Stand-in for the holder of the reference g.b.
    public static class G {
    }

    // Stand-in for the adapter lookup h.
    public static class H {
    }
}
