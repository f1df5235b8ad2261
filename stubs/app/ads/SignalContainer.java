// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SignalContainer {
    public SignalContainer() {}
    public SignalContainer(com.google.android.gms.internal.ads.i2_2 p0) {}
}
