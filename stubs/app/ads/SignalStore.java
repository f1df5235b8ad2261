// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SignalStore {
    public SignalStore() {}
    public SignalStore(int p0) {}
    public SignalStore(android.content.Context p0, app.ads.RtbComponentFactory p1) {}
    public Object output;
}
