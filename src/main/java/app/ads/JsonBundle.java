/*
 * Pairs a SignalSource with a JSONObject, both held in final fields set by the constructor.
 */
package app.ads;

import org.json.JSONObject;

public final class JsonBundle {
    public final SignalSource source;
    public final JSONObject json;

    /**
     * Creates a new JSON bundle.
     */
    public JsonBundle(SignalSource source, JSONObject json) {
        this.source = source;
        this.json = json;
    }
}
