// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ResponseParser extends app.ads.PreparationStep {
    public ResponseParser() {}
    public ResponseParser(app.ads.SignalFetcher p0) {}
}
