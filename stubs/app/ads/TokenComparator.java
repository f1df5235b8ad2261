// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TokenComparator implements java.util.Comparator<com.google.android.gms.internal.ads.h7_2> {
    public TokenComparator() {}
    public int compare(com.google.android.gms.internal.ads.h7_2 p0, com.google.android.gms.internal.ads.h7_2 p1) { return 0; }
}
