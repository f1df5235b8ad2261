// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads;

public class AdError {
    public int code;
    public String message;
    public String domain;
    public com.google.android.gms.internal.ads.zzym toInternalError() { return null; }
}
