// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NativeRenderCallback {
    public NativeRenderCallback() {}
    public NativeRenderCallback(app.ads.RtbAdLoader p0, app.ads.AdapterWrapper p1) {}
}
