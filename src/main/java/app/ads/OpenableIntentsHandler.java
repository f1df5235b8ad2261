/*
 * Answers a web view message asking which intents can be opened on the device. The message's data
 * string is parsed as JSON, and each entry of its intents array becomes an Intent.
 * PackageManager.resolveActivity then decides whether an activity exists for it. Results are
 * collected into one JSONObject keyed by each entry's id and sent back through the view's
 * JavascriptMessenger. A data string that cannot be parsed gets an empty object instead.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.o0_2;

import java.net.URISyntaxException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.ChiSquareDistribution;

public final class OpenableIntentsHandler implements MessageHandler {
    public static final MessageHandler INSTANCE = new OpenableIntentsHandler();

    /**
     * Reports for each intent in the "data" JSON whether an activity resolves it, and sends the
     * result as "openableIntents". Entries that fail to parse are logged and skipped.
     */
    @Override
    public final void handle(Object obj, final Map map) {
        // obj must be an AdWebView that also implements JavascriptMessenger, since it is cast to
        // both.
        final AdWebView ctx = (AdWebView) obj;
        MessageHandler<o0_2> defaultHandler = Handlers.DEFAULT_HANDLER;
        Context context = ctx.getContext();
        PackageManager packageManager = context.getPackageManager();
        JSONObject result;
        try {
            JSONArray intents = new JSONObject((String) map.get("data")).getJSONArray("intents");
            result = new JSONObject();
            for (int i = 0; i < intents.length(); i++) {
                JSONObject item;
                try {
                    item = intents.getJSONObject(i);
                } catch (JSONException e) {
                    ChiSquareDistribution.error("Error parsing the intent data.", e);
                    continue;
                }
                String id = item.optString("");
                String data = item.optString("");
                String action = item.optString("");
                String type = item.optString("");
                String packageName = item.optString("");
                String component = item.optString("");
                String intentUrl = item.optString("intent_url");
                Intent intent = null;
                // A parseable intent_url wins. The separate fields are used only when it is
                // missing, empty or fails to parse, which leaves intent null.
                if (!TextUtils.isEmpty(intentUrl)) {
                    try {
                        intent = Intent.parseUri(intentUrl, 0);
                    } catch (URISyntaxException e) {
                        String url = String.valueOf(intentUrl);
                        ChiSquareDistribution.error(url.length() != 0 ? "Error parsing the url: ".concat(url) : new String("Error parsing the url: "), e);
                    }
                }
                if (intent == null) {
                    intent = new Intent();
                    if (!TextUtils.isEmpty(data)) {
                        intent.setData(Uri.parse(data));
                    }
                    if (!TextUtils.isEmpty(action)) {
                        intent.setAction(action);
                    }
                    if (!TextUtils.isEmpty(type)) {
                        intent.setType(type);
                    }
                    if (!TextUtils.isEmpty(packageName)) {
                        intent.setPackage(packageName);
                    }
                    if (!TextUtils.isEmpty(component)) {
                        // Splitting with limit 2 keeps any later slashes in the class part:
                        // "a/b/c" gives package a and class b/c. A string without a slash yields
                        // one part, and no component is set.
                        String[] parts = component.split("/", 2);
                        if (parts.length == 2) {
                            intent.setComponent(new ComponentName(parts[0], parts[1]));
                        }
                    }
                }
                // A null result means no activity can handle the intent, so the entry is reported
                // as false.
                boolean openable = packageManager.resolveActivity(intent, 65536) != null;
                try {
                    // A repeated id overwrites the earlier entry, so only the last result for that
                    // id is sent.
                    result.put(id, openable);
                } catch (JSONException e) {
                    ChiSquareDistribution.error("Error constructing openable urls response.", e);
                }
            }
        } catch (JSONException unused2) {
            ((JavascriptMessenger) ctx).sendMessage("openableIntents", new JSONObject());
            return;
        }
        ((JavascriptMessenger) ctx).sendMessage("openableIntents", result);
    }
}
