// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adsdk;

public class AdLoadException extends Exception {
    public int errorCode;
    public com.google.android.gms.internal.ads.zzym adError;
}
