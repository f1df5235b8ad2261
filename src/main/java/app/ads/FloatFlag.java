/*
 * Holds a float-valued flag that reads its value from a Bundle, a JSON object or
 * SharedPreferences, falls back to the default when the key is absent, and writes values to a
 * preferences editor. Only the Bundle lookup adds a prefix to the key.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends AdFlag {
    public FloatFlag(String str, Float f) {
        super(1, str, f);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String str = this.key;
        // Bundle keys get the prefix, so a key of x is looked up as
        // com.google.android.gms.ads.flag.x.
        String bundleKey = str.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str)
                : new String("com.google.android.gms.ads.flag.");
        // The containsKey check is needed because getFloat returns 0 for a missing key, not this
        // flag's default.
        if (!bundle.containsKey(bundleKey)) {
            return (Float) this.defaultValue;
        }
        return Float.valueOf(bundle.getFloat(bundleKey));
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor edit, Object obj) {
        Float value = (Float) obj;
        edit.putFloat(this.key, value.floatValue());
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        // JSON numbers are read as doubles, so the default is widened to double and the result
        // narrowed back to float. Any precision beyond float is lost.
        return Float.valueOf((float) jSONObject.optDouble(this.key, (double) ((Float) this.defaultValue).floatValue()));
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        // Preferences use the bare key, so a value written through writeToEditor is read back here
        // under the same name.
        return Float.valueOf(sharedPreferences.getFloat(this.key, ((Float) this.defaultValue).floatValue()));
    }
}
