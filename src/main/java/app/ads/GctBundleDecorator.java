/*
 * SignalWriter that puts its token into a Bundle under "gct" and adds "de" set to "1" only when
 * debugEnabled; the object passed in must be a Bundle.
 */
package app.ads;

import android.os.Bundle;

public final class GctBundleDecorator implements SignalWriter {

    public final String token;
    public final boolean debugEnabled;

    public GctBundleDecorator(String token, boolean debugEnabled) {
        this.token = token;
        this.debugEnabled = debugEnabled;
    }

    @Override public final void write(Object o) {
        Bundle bundle = (Bundle) o;
        bundle.putString("gct", token);
        if (debugEnabled) {
            bundle.putString("de", "1");
        }
    }
}
