/*
 * Asynchronous task base that holds a parsed JSON config, its key set and the time it was taken,
 * passing the executor to AsyncLoadTask.
 */
package app.ads;

import app.dispatch.MultiPurposeHandler;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class ParsedAdConfig extends AsyncLoadTask {

    public final JSONObject json;
    public final HashSet<String> keys;
    public final long timestampMillis;

    public ParsedAdConfig(MultiPurposeHandler executor, HashSet<String> keys, JSONObject json, long timestampMillis) {
        super(executor);
        // The keys are copied so later changes to the caller's set do not reach this object; the
        // JSON object is kept by reference.
        this.keys = new HashSet<>(keys);
        this.json = json;
        this.timestampMillis = timestampMillis;
    }
}
