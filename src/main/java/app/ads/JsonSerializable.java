package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An interface for objects that can be written as JSON.
 */
public interface JsonSerializable<T> {

    /**
     * Writes the object as a {@link JSONObject}.
     *
     * @param target the object to convert from
     */
    JSONObject toJson(T target) throws JSONException;
}
