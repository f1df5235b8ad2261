/*
 * Copies one opt-out flag from a settings map into OptOutPreferences. The mode given at
 * construction picks which flag is copied.
 */
package app.ads;

import java.util.Map;

import prefs.OptOutPreferences;

public final class OptOutSettingsListener implements SettingsListener {
    public final int mode;
    public final OptOutPreferences listener;

    public OptOutSettingsListener(OptOutPreferences preferences, int i) {
        this.mode = i;
        // Both branches store the same preferences object, so only mode affects behaviour.
        if (i != 1) {
            this.listener = preferences;
            return;
        }
        this.listener = preferences;
    }

    @Override // app.ads.SettingsListener
    public final void handle(Map map) {
        switch (this.mode) {
            case 0:
                // A missing key yields null, which Boolean.parseBoolean reads as false. Only a
                // case-insensitive true sets the flag.
                this.listener.setContentUrlOptedOut(Boolean.parseBoolean((String) map.get("content_url_opted_out")));
                return;
            // Every mode other than 0, including 1, updates the content vertical flag.
            default:
                this.listener.setContentVerticalOptedOut(Boolean.parseBoolean((String) map.get("content_vertical_opted_out")));
                return;
        }
    }
}
