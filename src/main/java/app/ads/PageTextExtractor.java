/*
 * Runnable that asks the web view for document.body.innerText through JavaScript and passes the
 * answer to a TextResultCallback built around this extractor. Nothing happens when JavaScript is
 * disabled in the web view's settings.
 */
package app.ads;

import android.webkit.ValueCallback;
import android.webkit.WebView;

// Reads the page's body text through JavaScript and hands it to the text callback.
public final class PageTextExtractor implements Runnable {

    public final com.google.android.gms.internal.ads.g7_2 monitor;
    public final com.google.android.gms.internal.ads.c7_2 handler;
    public final WebView webView;
    public final boolean flag;
    public final ValueCallback<String> callback;

    public PageTextExtractor(com.google.android.gms.internal.ads.g7_2 monitor, com.google.android.gms.internal.ads.c7_2 handler, WebView webView, boolean flag) {
        this.monitor = monitor;
        this.handler = handler;
        this.webView = webView;
        this.flag = flag;
        this.callback = new TextResultCallback(this);
    }

    @Override
    public final void run() {
        if (this.webView.getSettings().getJavaScriptEnabled()) {
            try {
                // The script returns an object with a text field, so the callback gets its JSON
                // form rather than the bare text.
                this.webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.callback);
            } catch (Throwable th) {
                this.callback.onReceiveValue("");
            }
        }
    }
}
