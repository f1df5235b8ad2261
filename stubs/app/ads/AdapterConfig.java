// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterConfig {
    public java.util.List<com.google.android.gms.internal.ads.u_2> adapters;
}
