// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TextResultCallback implements android.webkit.ValueCallback<String> {
    public TextResultCallback() {}
    public TextResultCallback(app.ads.PageTextExtractor p0) {}
    public void onReceiveValue(String p0) { }
}
