// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdResponse {
    public AdResponse() {}
    public java.util.List adFormats;
    public Object adapterConfig;
    public String bidResponse;
    public boolean isInterscroller;
    public Object renderOptions;
    public Object serverParameters;
    public <R> R getResult() { return null; }
}
