// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class u0_2 {
    public G g;
    public H h;
    public android.content.Context e;

    // Stand-in for the holder of the reference g.b.
    public static class G {
        public java.util.concurrent.atomic.AtomicReference<Object> b;
    }

    // Stand-in for the adapter lookup h.
    public static class H {
        public app.ads.AdapterHolder a(String p0, org.json.JSONObject p1) { return null; }
    }
}
