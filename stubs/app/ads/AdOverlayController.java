// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdOverlayController {
    public AdOverlayController() {}
    public app.ads.AdOverlayController.OverlayState overlayState;
    public static class OverlayState {
        public OverlayState() {}
        public Object clicked;
    }
}
