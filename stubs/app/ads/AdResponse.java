// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdResponse {
    public AdResponse() {}
    public java.util.List adFormats;
    public Object adapterConfig;
    public Object bidResponse;
    public Object isInterscroller;
    public Object renderOptions;
    public Object serverParameters;
    public <R> R getResult() { return null; }
}
