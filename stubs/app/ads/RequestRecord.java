// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RequestRecord {
    public RequestRecord() {}
    public com.google.android.gms.internal.ads.u7_2 getStatus() { return null; }
    public long getTimestamp() { return 0L; }
}
