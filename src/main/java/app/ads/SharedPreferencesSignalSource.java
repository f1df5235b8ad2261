/*
 * accept expects a Bundle and adds entries based on flags and constructor values. app_open_version
 * is set to "2" only when appSettings.g reaches APP_OPEN_VERSION_MIN, for example 3 against a
 * minimum of 2. app_switched carries isAppOpen only while APP_SWITCHED_ENABLED is true.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzzd;

/**
 * Adds the app open signals to a {@link Bundle}.
 */
public final class SharedPreferencesSignalSource implements SignalConsumer {

    public final boolean isAppOpen;
    public final zzzd adSize;
    public final zzbbq appSettings;

    public SharedPreferencesSignalSource(zzzd adSize, zzbbq appSettings, boolean isAppOpen) {
        this.adSize = adSize;
        this.appSettings = appSettings;
        this.isAppOpen = isAppOpen;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (this.appSettings.g >= ((Integer) AdConfig.INSTANCE.flags.get(Flags.APP_OPEN_VERSION_MIN)).intValue()) {
            bundle.putString("app_open_version", "2");
        }
        if (((Boolean) AdConfig.INSTANCE.flags.get(Flags.APP_SWITCHED_ENABLED)).booleanValue()) {
            bundle.putBoolean("app_switched", this.isAppOpen);
        }
        zzzd size = this.adSize;
        // A null adSize adds nothing further. Only its e values 1 and 2 add an entry.
        if (size != null) {
            int type = size.e;
            if (type == 1) {
                bundle.putString("", "");
            } else if (type == 2) {
                bundle.putString("", "");
            }
        }
    }
}
