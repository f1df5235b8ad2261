// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.mediation;

public class LoadedMediationAd {
    public LoadedMediationAd() {}
}
