// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class PlayerAdapter {
    public com.google.android.gms.internal.ads.k0_2 listener;
}
