// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package services;

public class AdServices {
    public static AdServices instance;
    public com.google.android.gms.internal.ads.e0_2 state;
    public overlay.OverlayLauncher overlayLauncher;
}
