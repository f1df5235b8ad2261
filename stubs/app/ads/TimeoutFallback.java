// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TimeoutFallback {
    public TimeoutFallback() {}
    public static com.google.android.gms.internal.ads.n5_2 INSTANCE;
}
