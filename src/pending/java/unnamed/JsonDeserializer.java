/*
 * Contract for building a DeserializedValue from a JSONObject, with a BoundedCache supplied.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonDeserializer {
    DeserializedValue fromJson(BoundedCache lruMap, JSONObject json) throws JSONException;
}
