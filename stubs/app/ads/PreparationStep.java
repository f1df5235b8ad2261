// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class PreparationStep implements com.google.android.gms.internal.ads.n5_2 {
    public PreparationStep() {}
    public PreparationStep(app.ads.AdRequestLoader p0, app.ads.AdRequestState p1, app.ads.AdConfig p2) {}
}
