// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SignalRequest {
    public app.ads.WebViewHolder webView;
    public app.ads.SignalData data;
    public <R> R getInput() { return null; }
}
