// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class t2_2 implements android.os.IInterface {
    public t2_2() {}
    public android.os.IBinder asBinder() { return null; }
    public t2_2(com.google.android.gms.internal.ads.t0_2 p0, android.content.Context p1, java.lang.String p2, app.ads.PrimaryAdLoader p3, app.ads.AdLoaderSupport p4, com.google.android.gms.internal.ads.zzbbq p5) {}
    public <R> R x4(int p0) { return null; }
    public E e_4;

    // Stand-in for the holder of the executor.
    public static class E {
        public java.util.concurrent.Executor f() { return null; }
    }
}
