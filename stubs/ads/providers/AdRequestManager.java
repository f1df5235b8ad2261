// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads.providers;

public class AdRequestManager {
    public com.google.android.gms.internal.ads.n3_2 queue;
}
