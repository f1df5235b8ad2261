// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class StreamErrorMapper {
    public StreamErrorMapper() {}
    public static com.google.android.gms.internal.ads.n5_2 INSTANCE;
}
