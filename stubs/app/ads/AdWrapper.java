// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdWrapper {
    public Holder holder;

    // Stand-in for the holder of the controller.
    public static class Holder {
        public com.google.android.gms.internal.ads.w0_2 controller;
    }
}
