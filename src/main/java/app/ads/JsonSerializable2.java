/*
 * Contract for types that write themselves to an Android JsonWriter, which may throw IOException.
 */
package app.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonSerializable2 {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
