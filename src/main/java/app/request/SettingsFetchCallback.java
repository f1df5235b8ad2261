/*
 * Handles a settings fetch response. When the response reports success, its appSettingsJson string
 * becomes the shared settings snapshot, is written to SharedPreferences with the update time, and
 * the registered runnables are run. When it does not, nothing is changed. On every path, the
 * result is the future built from null.
 */
package app.request;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.n5_2;

import java.util.Iterator;

import app.ads.AdFuture;
import app.ads.SettingsSnapshot;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsFetchCallback implements n5_2 {

    public static final n5_2 instance = new SettingsFetchCallback();

    @Override
    public final AdFuture h(Object object) throws JSONException {
        JSONObject json = (JSONObject) object;
        // A missing or non-boolean isSuccessful counts as failure. On success, getString throws
        // JSONException if appSettingsJson is absent, and that exception reaches the caller.
        if (json.optBoolean("isSuccessful", false)) {
            String string = json.getString("appSettingsJson");
            ServiceLocator locator = ServiceLocator.instance;
            com.google.android.gms.ads.internal.util.f_2 settings = (com.google.android.gms.ads.internal.util.f_2) locator.settingsProvider.get();
            settings.i();
            // The comparison and the replacement of the snapshot both happen under the settings
            // lock, and the runnables below also run while that lock is held.
            synchronized (settings.a_5) {
                long now = locator.clock.currentTimeMillis();
                // Only a changed string replaces the snapshot and runs the runnables. An identical
                // string just refreshes the timestamp, so fetching the same JSON twice updates
                // lastUpdateMs but runs no runnable.
                if (string != null && !string.equals(settings.l.json)) {
                    settings.l = new SettingsSnapshot(string, now);
                    SharedPreferences.Editor editor = settings.g;
                    if (editor != null) {
                        editor.putString("app_settings_json", string);
                        settings.g.putLong("app_settings_last_update_ms", now);
                        settings.g.apply();
                    }
                    settings.j();
                    Iterator it = settings.c.iterator();
                    while (it.hasNext()) {
                        Runnable runnable = (Runnable) it.next();
                        runnable.run();
                    }
                } else {
                    settings.l.lastUpdateMs = now;
                }
            }
        }
        return b7_2.c(null);
    }
}
