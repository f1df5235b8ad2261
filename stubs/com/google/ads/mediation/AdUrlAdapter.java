// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.ads.mediation;

public class AdUrlAdapter {
    public AdUrlAdapter() {}
}
