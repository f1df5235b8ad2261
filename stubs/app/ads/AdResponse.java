// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdResponse {
    public AdResponse() {}
    public <R> R getResult() { return null; }
}
