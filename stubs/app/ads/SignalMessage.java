// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SignalMessage {
    public SignalMessage() {}
    public static <R> R getDefaultInstance() { return null; }
    public static <R> R setState(app.ads.SignalMessage p0, com.google.android.gms.internal.ads.v2_2 p1) { return null; }
}
