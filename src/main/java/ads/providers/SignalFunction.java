/*
 * Implements n5_2 with two behaviours selected by kind. Kind 0 passes a zzawc request to the
 * stored f2_2 source and hands that result, a SignalTransform and the executor to b7_2.t. Kind 1
 * builds a JSON envelope from stored zzyk data and passes it to b7_2.c. ProviderFactory creates
 * the kind 0 form for its signal stage.
 */
package ads.providers;

import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzyk;

import java.util.concurrent.Executor;

import app.ads.PendingResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalFunction implements n5_2 {
    // 0: transforms a request through the source on the executor; 1: builds a JSON envelope from fixed data.
    public final int kind;
    /**
     * Holds the executor for kind 0 and the source for kind 1; secondary holds the source for kind
     * 0 and the zzyk data for kind 1.
     */
    public final Object primary;
    public final Object secondary;

    public SignalFunction(Executor executor, f2_2 source) {
        this.kind = 0;
        this.primary = executor;
        this.secondary = source;
    }

    public SignalFunction(f2_2 source, zzyk data) {
        this.kind = 1;
        this.primary = source;
        this.secondary = data;
    }

    /**
     * The argument must be a zzawc for kind 0 and a String otherwise, or a ClassCastException
     * results.
     */
    @Override
    public final PendingResult h(Object obj) throws JSONException {
        switch (this.kind) {
            case 0:
                zzawc request = (zzawc) obj;
                return b7_2.t(((f2_2) this.secondary).a(request), new SignalTransform(request), (Executor) this.primary);
            default:
                zzyk data = (zzyk) this.secondary;
                String input = (String) obj;
                String body = data.e;
                // signals must be JSON object text, or new JSONObject throws the declared
                // JSONException.
                String signals = data.f;
                JSONObject root = new JSONObject();
                JSONObject requestJson = new JSONObject();
                JSONObject responseJson = new JSONObject();
                responseJson.put("headers", new JSONObject());
                responseJson.put("body", body);
                requestJson.put("base_url", "");
                requestJson.put("signals", new JSONObject(signals));
                root.put("request", requestJson);
                root.put("response", responseJson);
                root.put("flags", new JSONObject());
                return b7_2.c(root);
        }
    }
}
