// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class StreamSource<T> {
    public StreamSource() {}
    public <R> R open(com.google.android.gms.internal.ads.zzawc p0) { return null; }
}
