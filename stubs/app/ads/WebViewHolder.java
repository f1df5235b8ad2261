// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class WebViewHolder {
    public WebViewHolder() {}
    public <R> R evaluate(String p0, String p1) { return null; }
    public Object webView;
}
